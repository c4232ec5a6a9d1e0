// Stand-in for net.minecraft.world.item.crafting.RecipeType (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;

/** A kind of recipe (crafting, smelting, the mod's own); the recipe manager keeps recipes by type. */
public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> CRAFTING = register("crafting");
    /** SMELTING (the stand-in has no furnace recipes; Forge's burn times are asked with this type) */
    RecipeType<Recipe<Container>> f_44108_ = register("smelting");

    private static <T extends Recipe<?>> RecipeType<T> register(String name) {
        RecipeType<T> type = new RecipeType<T>() {
            @Override
            public String toString() {
                return name;
            }
        };
        BuiltInRegistries.registry(Registries.f_256954_).register(new ResourceLocation(name), type);
        return type;
    }
}
