// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferInfo (host API, built from the mod's calls; no host code).
package mezz.jei.api.recipe.transfer;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

/** Tells JEI which menu slots hold a recipe's grid and which hold the ingredients to move from. */
public interface IRecipeTransferInfo<C extends AbstractContainerMenu, R> {
    Class<? extends C> getContainerClass();

    Optional<MenuType<C>> getMenuType();

    RecipeType<R> getRecipeType();

    boolean canHandle(C container, R recipe);

    List<Slot> getRecipeSlots(C container, R recipe);

    List<Slot> getInventorySlots(C container, R recipe);
}
