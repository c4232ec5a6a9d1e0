/*
 * Presents a three-by-three crafting grid that holds no stacks of its own: every read and write is
 * redirected to slots 45 to 53 of the shared WitchesBagInventory through toRealSlot. Each method
 * that changes the grid ends in m_6596_, which notifies the inventory and then passes this grid to
 * the owning menu's m_6199_, so the menu can react to new grid contents. getItems and m_280657_
 * return a freshly built list of the nine current stacks.
 */
package com.evteVo.the_keeper.menu.witchesbag;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

/**
 * 3x3合成格，直接读写背包物品栏中的对应格子
 */
public class WitchesBagCraftingContainer implements CraftingContainer {
    private final WitchesBagInventory inventory;
    private final AbstractContainerMenu menu;

    public WitchesBagCraftingContainer(AbstractContainerMenu menu, WitchesBagInventory witchesBagInventory) {
        this.menu = menu;
        this.inventory = witchesBagInventory;
    }

    //合成格对应背包物品栏的第45~53格
    private int toRealSlot(int slot) {return 45 + slot;}

    @Override
    public ItemStack m_8020_(int pIndex) {
        return this.inventory.m_8020_(toRealSlot(pIndex));
    }

    /**
     * Removes up to pCount items from the mapped slot (grid index 2 maps to inventory slot 47);
     * the inventory call already notifies the save data, so the extra m_6596_ here is what reaches
     * the menu.
     */
    public ItemStack m_7407_(int pIndex, int pCount) {
        ItemStack itemstack = this.inventory.m_7407_(toRealSlot(pIndex), pCount);
        this.m_6596_();
        return itemstack;
    }

    public ItemStack m_8016_(int pIndex) {
        ItemStack itemstack = this.inventory.m_8016_(toRealSlot(pIndex));
        this.m_6596_();
        return itemstack;
    }

    public void m_6836_(int slot, ItemStack pStack) {
        this.inventory.m_6836_(toRealSlot(slot), pStack);
        this.m_6596_();
    }

    public void m_6596_() {
        this.inventory.m_6596_();
        this.menu.m_6199_(this);
    }

    public boolean m_6542_(Player pPlayer) {
        return true;
    }

    /**
     * Empties only the nine grid slots and leaves inventory slots 0 to 44 untouched, then notifies
     * the menu once after the loop instead of once per slot.
     */
    public void m_6211_() {
        for(int i = 0; i < 9; i++)
            this.inventory.m_6836_(toRealSlot(i), ItemStack.f_41583_);
        this.m_6596_();
    }

    @Override
    public int m_6643_() {
        return 9;
    }

    public int m_39347_() {
        return 3;
    }

    public int m_39346_() {
        return 3;
    }

    /**
     * The list is new, but its elements are the same ItemStack objects held in the inventory
     * array, so changing an element changes the bag itself.
     */
    public NonNullList<ItemStack> getItems() {
        NonNullList<ItemStack> nonnulllist = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        for(int i = 0; i < this.m_6643_(); ++i) {
            nonnulllist.set(i, this.m_8020_(i));
        }

        return nonnulllist;
    }

    public boolean m_7983_() {
        for(int i = 0; i < 9; ++i) {
            if (!this.m_8020_(i).m_41619_()) {
                return false;
            }
        }

        return true;
    }

    public void m_5809_(StackedContents p_40154_) {
        for(int i = 0; i < 9; ++i) {
            p_40154_.m_36491_(this.m_8020_(i));
        }

    }

    public List m_280657_() {
        return this.getItems();
    }
}
