// Stand-in for mezz.jei.api.constants.VanillaTypes (host API, built from the mod's calls; no host code).
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientTypeWithSubtypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** The built-in ingredient types. */
public final class VanillaTypes {
    /** Item stacks, with the item as base. */
    public static final IIngredientTypeWithSubtypes<Item, ItemStack> ITEM_STACK =
            new IIngredientTypeWithSubtypes<>() {
                @Override
                public Class<? extends ItemStack> getIngredientClass() {
                    return ItemStack.class;
                }

                @Override
                public Class<? extends Item> getIngredientBaseClass() {
                    return Item.class;
                }

                @Override
                public String toString() {
                    return "ITEM_STACK";
                }
            };

    private VanillaTypes() {
    }
}
