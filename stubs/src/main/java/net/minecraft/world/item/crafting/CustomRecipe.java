// Stand-in for net.minecraft.world.item.crafting.CustomRecipe (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** A crafting recipe whose matching and result are code (no fixed result). */
public abstract class CustomRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final CraftingBookCategory category;

    public CustomRecipe(ResourceLocation id, CraftingBookCategory category) {
        this.id = id;
        this.category = category;
    }

    /** getId() */
    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    /** category() */
    @Override
    public CraftingBookCategory m_245232_() {
        return category;
    }

    /** getResultItem(access): none (the result depends on the grid) */
    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return ItemStack.f_41583_;
    }
}
