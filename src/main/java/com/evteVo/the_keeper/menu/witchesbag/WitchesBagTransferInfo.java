/*
 * Tells JEI how to move crafting recipes into the bag's menu: the menu type comes from
 * TheKeeperMenus, the recipe type is JEI's crafting type, and canHandle accepts every recipe. The
 * nine recipe slots are menu slots 45 to 53, listed in order, and ingredients are taken from the
 * remaining ranges that getInventorySlots lists.
 */
package com.evteVo.the_keeper.menu.witchesbag;

import com.evteVo.the_keeper.regi.TheKeeperMenus;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.crafting.CraftingRecipe;

public class WitchesBagTransferInfo implements IRecipeTransferInfo<WitchesBagMenu, CraftingRecipe> {
    @Override
    public Class<? extends WitchesBagMenu> getContainerClass() {
        return WitchesBagMenu.class;
    }

    @Override
    public Optional<MenuType<WitchesBagMenu>> getMenuType() {
        return Optional.of(TheKeeperMenus.WITCHES_BAG_MENU.get());
    }

    @Override
    public RecipeType<CraftingRecipe> getRecipeType() {
        return RecipeTypes.CRAFTING;
    }

    @Override
    public boolean canHandle(WitchesBagMenu pContainer, CraftingRecipe pRecipe) {return true;}

    @Override
    public List<Slot> getRecipeSlots(WitchesBagMenu pContainer, CraftingRecipe pRecipe) {
        List<Slot> list = new ArrayList<>();
        for(int i = 45; i < 54; i++) {
            list.add(pContainer.f_38839_.get(i));
        }
        return list;
    }

    @Override
    public List<Slot> getInventorySlots(WitchesBagMenu pContainer, CraftingRecipe pRecipe) {
        List<Slot> list = new ArrayList<>();
        for(int i = 0; i < 45; i++) {
            list.add(pContainer.f_38839_.get(i));
        }
        for(int i = 55; i < 91; i++) {
            list.add(pContainer.f_38839_.get(i));
        }
        return list;
    }
}
