/*
 * Builds a menu over a lantern item's 12-slot handler plus the player's inventory. The player slot
 * that holds the lantern itself is locked, so it cannot be moved, replaced or swapped while the
 * menu is open. Menu indices run 0 to 11 for the lantern, 12 to 38 for the main inventory and 39
 * to 47 for the hotbar, and convertToMenuSlot maps the lantern's player slot into that layout. The
 * click, drag and transfer overrides check the converted index, LockedPlayerSlot checks the raw
 * inventory index, and m_38946_ puts a copy of the original lantern back if the slot no longer
 * matches.
 */
package com.evteVo.the_keeper.menu;

import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.LanternOfGhostItem;
import com.evteVo.the_keeper.regi.TheKeeperMenus;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class LanternOfGhostMenu extends AbstractContainerMenu
{
    /**
     * The handler comes from the lantern stack through LanternOfGhostItem.getInventory, and slots
     * 0 to 11 below index into it.
     */
    public final ItemStackHandler inventory;
    private final int blockedMenuSlot;
    private final Player player;
    /**
     * This is kept as the same stack object that was passed in, so m_38946_ compares against it
     * and setLanternSlotNum hands it on.
     */
    private final ItemStack originalLantern;
    private final int blockedPlayerSlot;

    public LanternOfGhostMenu(int containerId, Inventory playerInv, ItemStack lanternStack, int blockedPlayerSlot)
    {
        super(TheKeeperMenus.LANTERN_OF_GHOST_MENU.get(), containerId);
        this.inventory = LanternOfGhostItem.getInventory(lanternStack);

        // The conversion must match the slot layout built below; for example, player slot 20 maps
        // to 12 + 11 = 23 and hotbar slot 4 maps to 43.
        this.blockedMenuSlot = convertToMenuSlot(blockedPlayerSlot);
        this.player = playerInv.f_35978_;
        this.originalLantern = lanternStack;
        this.blockedPlayerSlot = blockedPlayerSlot;

        // 灯笼槽位（0-11）
        this.m_38897_(new SlotItemHandler(inventory, 0, 26, 20));
        this.m_38897_(new SlotItemHandler(inventory, 1, 62, 20));
        this.m_38897_(new SlotItemHandler(inventory, 2, 98, 20));
        this.m_38897_(new SlotItemHandler(inventory, 3, 134, 20));
        this.m_38897_(new SlotItemHandler(inventory, 4, 26, 41));
        this.m_38897_(new SlotItemHandler(inventory, 5, 62, 41));
        this.m_38897_(new SlotItemHandler(inventory, 6, 98, 41));
        this.m_38897_(new SlotItemHandler(inventory, 7, 134, 41));
        this.m_38897_(new SlotItemHandler(inventory, 8, 26, 62));
        this.m_38897_(new SlotItemHandler(inventory, 9, 62, 62));
        this.m_38897_(new SlotItemHandler(inventory, 10, 98, 62));
        this.m_38897_(new SlotItemHandler(inventory, 11, 134, 62));

        // 玩家背包（锁定灯笼所在槽位）
        for(int y = 0; y < 3; y++)
        {
            for(int x = 0; x < 9; x++)
            {
                int slotIndex = x + y * 9 + 9; // 玩家背包槽位（9-35）
                // Each slot receives the blocked player index, so only the slot whose own index
                // equals it is locked.
                this.m_38897_(new LockedPlayerSlot(playerInv, slotIndex,
                        8 + x * 18, 95 + y * 18, blockedPlayerSlot));
            }
        }

        // 玩家热栏（锁定灯笼所在槽位）
        for(int x = 0; x < 9; x++)
        {
            this.m_38897_(new LockedPlayerSlot(playerInv, x,
                    8 + x * 18, 153, blockedPlayerSlot));
        }
    }

    // 关键：玩家槽位到菜单槽位的正确转换
    private int convertToMenuSlot(int playerSlot)
    {
        // Slots outside 0 to 35 and other than 40, such as armour, give -1, which matches none of
        // the built slot indices.
        if (playerSlot >= 9 && playerSlot < 36)
        {
            // 玩家背包槽位（9-35）转换为菜单槽位（12-38）
            return 12 + (playerSlot - 9);
        }
        else if (playerSlot < 9)
        {
            // 热栏（0-8）转换为菜单槽位（39-47）
            return 39 + playerSlot;
        }
        else if (playerSlot == 40)
        {
            // 副手：this menu has no off-hand slot (menu 40 is hotbar slot 1)
            return -1;
        }
        // 其他槽位（如盔甲栏）返回无效值
        return -1;
    }

    @Override
    public boolean m_6875_(Player player)
    {
        // This always returns true, so the menu stays valid whatever the player's distance or the
        // lantern's whereabouts.
        return true;
    }

    @Override
    public void m_150399_(int slotId, int button, ClickType type, Player player)
    {
        // 阻止所有对被锁定槽位的交互，including a number-key swap with the lantern's own slot
        if(slotId == blockedMenuSlot || (type == ClickType.SWAP && button == blockedPlayerSlot)){
            // For SWAP clicks the button carries a hotbar number, or 40 for the off hand, so
            // comparing it with blockedPlayerSlot catches swaps aimed at the lantern's own slot.
            return; // 直接拦截
        }
        super.m_150399_(slotId, button, type, player);
    }

    @Override
    public boolean m_5882_(ItemStack stack, Slot slot)
    {
        // Disallow dragging items into the blocked player slot
        if (slot.f_40219_ == blockedMenuSlot)
        {
            // Returning false removes the blocked menu index from drag placement while every other
            // slot keeps the parent's answer.
            return false;
        }
        return super.m_5882_(stack, slot);
    }

    @Override
    public ItemStack m_7648_(Player player, int index)
    {
        // Refusing the blocked index first means this path never transfers the lantern itself out.
        if (index == blockedMenuSlot) {
            return ItemStack.f_41583_;
        }

        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            itemstack = stackInSlot.m_41777_();

            // 12 is the number of lantern slots added first; every index from there to the end is
            // player inventory or hotbar.
            final int LANTERN_SLOTS_COUNT = 12;
            final int TOTAL_SLOTS = this.f_38839_.size();


            // Lantern slots send their stack to the player range, 12 to the end, with the final
            // flag true; player slots send theirs to lantern slots 0 to 11 with it false.
            if (index < LANTERN_SLOTS_COUNT) {
                if (!this.m_38903_(stackInSlot, LANTERN_SLOTS_COUNT, TOTAL_SLOTS, true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                if (!this.m_38903_(stackInSlot, 0, LANTERN_SLOTS_COUNT, false)) {
                    return ItemStack.f_41583_;
                }
            }

            // An emptied source is set to ItemStack.f_41583_, otherwise m_6654_ is called; the
            // copy taken before the move is what gets returned.
            if (stackInSlot.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return itemstack;
    }

    @Override
    public void m_38946_()
    {
        // The parent runs first; then the player's slot is compared with originalLantern via
        // ItemStack.m_150942_ and, on a mismatch, overwritten with a copy of it.
        super.m_38946_();
        // 强制恢复原始物品（防止意外覆盖）
        ItemStack current = player.m_150109_().m_8020_(blockedPlayerSlot);
        if (!ItemStack.m_150942_(current, originalLantern)) {
            player.m_150109_().m_6836_(blockedPlayerSlot, originalLantern.m_41777_());
        }
    }

    /**
     * This player inventory slot refuses both checked operations for one inventory index. It
     * identifies the slot with getSlotIndex rather than the menu index, so it needs no knowledge
     * of the menu layout.
     */
    public static class LockedPlayerSlot extends Slot
    {
        private final int blocked;

        public LockedPlayerSlot(Inventory inv, int index, int x, int y, int blockedSlot)
        {
            super(inv, index, x, y);
            this.blocked = blockedSlot;
        }

        @Override
        public boolean m_8010_(Player player)
        {
            // Returns false only for the blocked index; every other slot answers true.
            return this.getSlotIndex() != blocked;
        }

        @Override
        public boolean m_5857_(ItemStack stack)
        {
            return this.getSlotIndex() != blocked;
        }
    }

    public void setLanternSlotNum(int slotnum)
    {
        // Delegates to LanternOfGhostItem.saveSlotNum with the stack this menu was opened for.
        LanternOfGhostItem.saveSlotNum(originalLantern, slotnum);
    }
}
