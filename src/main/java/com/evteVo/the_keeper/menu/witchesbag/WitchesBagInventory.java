/*
 * Exposes the ItemStack array that WitchesBagSaveData returns for the player's m_20148_ value as a
 * 54-slot container. Reads and writes go straight to that array, so the crafting grid, which maps
 * onto slots 45 to 53, sees the same stacks. Every change ends in m_6596_, which calls the save
 * data's m_77762_.
 */
package com.evteVo.the_keeper.menu.witchesbag;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class WitchesBagInventory implements Container {
    private final WitchesBagSaveData data;
    private final ItemStack[] items;

    public WitchesBagInventory(WitchesBagSaveData data, Player player) {
        this.data = data;
        this.items = data.getItems(player.m_20148_());
    }

    public int m_6643_() {return 54;}

    public boolean m_7983_() {
        for(ItemStack itemstack : items) {
            if (!itemstack.m_41619_()) return false;
        }
        return true;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    /**
     * Splits pAmount off the stored stack in place and puts the empty constant in the slot once
     * the stack is drained; an empty slot returns at once without notifying.
     */
    public ItemStack m_7407_(int slot, int pAmount) {
        ItemStack itemstack = items[slot];
        if (itemstack.m_41619_()) return ItemStack.f_41583_;

        ItemStack itemstack1 = itemstack.m_41620_(pAmount);
        if (itemstack.m_41619_()) items[slot] = ItemStack.f_41583_;

        this.m_6596_();
        return itemstack1;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack itemstack = items[slot];
        items[slot] = ItemStack.f_41583_;
        this.m_6596_();
        return itemstack;
    }

    public void m_6836_(int slot, ItemStack pStack) {
        items[slot] = pStack;
        this.m_6596_();
    }

    public void m_6596_() {
        this.data.m_77762_();
    }

    public boolean m_6542_(Player pPlayer) {
        return true;
    }

    public void m_6211_() {
        for(int i = 0; i < items.length; i++) {
            items[i] = ItemStack.f_41583_;
        }
        this.m_6596_();
    }
}
