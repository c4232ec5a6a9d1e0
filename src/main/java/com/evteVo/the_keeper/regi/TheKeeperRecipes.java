/*
 * Declares two deferred registers, one for recipe serializers and one for recipe types, and fills
 * both with the_keeper entries. Possessing smelting, possessing stand and ashes copy each get a
 * serializer and a type under the same name. The bottomless bucket and large potion entries get
 * only a serializer. Because the registers are separate, both must be attached to the event bus
 * for the paired recipe kinds to load.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.recipe.AshesCopyRecipe;
import com.evteVo.the_keeper.recipe.AshesCopyRecipeSerializer;
import com.evteVo.the_keeper.recipe.BottomlessFluidBucketRecipe;
import com.evteVo.the_keeper.recipe.LargePotionRecipe;
import com.evteVo.the_keeper.recipe.PossessingSmeltingRecipe;
import com.evteVo.the_keeper.recipe.PossessingSmeltingRecipeSerializer;
import com.evteVo.the_keeper.recipe.PossessingStandRecipe;
import com.evteVo.the_keeper.recipe.PossessingStandRecipeSerializer;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.f_256764_, "the_keeper");

    public static final RegistryObject<RecipeSerializer<PossessingSmeltingRecipe>> POSSESSING_SMELTING_SERIALIZER = RECIPE_SERIALIZERS.register("possessing_smelting", PossessingSmeltingRecipeSerializer::new);

    /**
     * Typed as RecipeSerializer<?> rather than a concrete recipe, so code using this field gets no
     * compile-time recipe type from it.
     */
    public static final RegistryObject<RecipeSerializer<?>> BOTTOMLESS_FLUID_BUCKET_RECIPE = RECIPE_SERIALIZERS.register("bottomless_fluid_bucket_recipe", BottomlessFluidBucketRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<PossessingStandRecipe>> POSSESSING_STAND_SERIALIZER = RECIPE_SERIALIZERS.register("possessing_stand", PossessingStandRecipeSerializer::new);

    /**
     * SimpleCraftingRecipeSerializer wraps the LargePotionRecipe constructor reference. That
     * constructor must therefore match the factory shape this serializer expects.
     */
    public static final RegistryObject<RecipeSerializer<LargePotionRecipe>> LARGE_POTION =
            RECIPE_SERIALIZERS.register("large_potion", () -> new SimpleCraftingRecipeSerializer<>(LargePotionRecipe::new));

    public static final RegistryObject<RecipeSerializer<AshesCopyRecipe>> ASHES_COPY_SERIALIZER = RECIPE_SERIALIZERS.register("ashes_copy", AshesCopyRecipeSerializer::new);



    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.f_256954_, "the_keeper");
    /**
     * Each recipe type is an anonymous RecipeType whose only override is toString, which returns
     * the full id. The returned string repeats the namespace and the name given to register, so
     * renaming one without the other makes them disagree.
     */
    public static final RegistryObject<RecipeType<PossessingSmeltingRecipe>> POSSESSING_SMELTING_TYPE = RECIPE_TYPES.register("possessing_smelting", () -> new RecipeType<PossessingSmeltingRecipe>() {
        @Override
        public String toString() {
            return "the_keeper:possessing_smelting";
        }
    });

    public static final RegistryObject<RecipeType<PossessingStandRecipe>> POSSESSING_STAND_TYPE = RECIPE_TYPES.register("possessing_stand", () -> new RecipeType<PossessingStandRecipe>() {
        @Override
        public String toString() {
            return "the_keeper:possessing_stand";
        }
    });

    public static final RegistryObject<RecipeType<AshesCopyRecipe>> ASHES_COPY_TYPE = RECIPE_TYPES.register("ashes_copy", () -> new RecipeType<AshesCopyRecipe>() {
        @Override
        public String toString() {
            return "the_keeper:ashes_copy";
        }
    });
}
