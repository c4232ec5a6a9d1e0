/*
 * Container menu for the Flame of Will block entity, built on both server and client. Three block
 * slots come first and are backed by the entity's item handler, then the player's 27 inventory
 * slots and 9 hotbar slots. Menu indices are therefore 0–2 for the block, 3–29 for the inventory
 * and 30–38 for the hotbar. One synced data value carries an ashes count that the screen reads
 * through getAshesCount and getScaledAshesProgress. Shift-clicks send plain ashes to slot 0, ashes
 * with tag data to slot 1, and anything in the block slots back to the player.
 */
package com.evteVo.the_keeper.menu;

import com.evteVo.the_keeper.block.blockentity.FlameOfWillBlockEntity;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class FlameOfWillMenu extends AbstractContainerMenu {
    public final FlameOfWillBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    // Client-side constructor
    public FlameOfWillMenu(int pContainerId, Inventory inv, FriendlyByteBuf buf) {
        // The client rebuilds the menu from the block position in the buffer, looks up the block
        // entity in its own level, and gets an empty one-value data holder that synced values
        // fill. The cast expects a Flame of Will block entity at that position.
        this(pContainerId, inv, (FlameOfWillBlockEntity) inv.f_35978_.m_9236_().m_7702_(buf.m_130135_()), new SimpleContainerData(1));
    }

    public FlameOfWillMenu(int pContainerId, Inventory inv, FlameOfWillBlockEntity entity, ContainerData data) {
        super(TheKeeperMenus.FLAME_OF_WILL_MENU.get(), pContainerId);
        this.blockEntity = entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        // The order of the slot additions below fixes the menu indices that m_7648_ depends on.
        // Adding or reordering slots means updating blockSlotCount and the ranges there.
        IItemHandler handler = entity.getItemHandler();

        // 0: 灵魂灰烬槽位
        this.m_38897_(new SlotItemHandler(handler, 0, 40, 36) {
            @Override public boolean m_5857_(ItemStack stack) { return stack.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get()); }
        });

        // 1: 已载体容器灰烬槽位
        this.m_38897_(new SlotItemHandler(handler, 1, 95, 60) {
            // Only ashes that carry tag data fit here, and at most one at a time.
            @Override public boolean m_5857_(ItemStack stack) { 
                return stack.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get()) && stack.m_41782_(); 
            }
            @Override public int m_6641_() { return 1; }
        });

        // 2. 成品槽
        this.m_38897_(new SlotItemHandler(handler, 2, 116, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // The player can take from the result slot but can never put anything into it.
                return false;
            }
        });

        addPlayerInventory(inv);
        addPlayerHotbar(inv);
        // Registering the data slots keeps the ashes count in step between server and client.
        this.m_38884_(data);
    }

    public int getAshesCount() {
        return this.data.m_6413_(0);
    }

    public int getScaledAshesProgress() {
        int count = getAshesCount();
        // The count is capped at 36, so 50 ashes gives 36 and 12 gives 12.
        return Math.min(36, count); 
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // The menu stays usable only while the player is near the block entity's position and the
        // block there is still the same block.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, 
            blockEntity.m_58900_().m_60734_());
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);

        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            // The copy keeps the original count so the check below can tell whether anything
            // moved.
            itemstack = slotStack.m_41777_();

            // 槽位总数是 3 (0:普通源, 1:结构源, 2:输出)
            int blockSlotCount = 3; 
            int playerInvStart = blockSlotCount;       // 3
            int playerInvEnd = playerInvStart + 27;    // 30
            int hotbarStart = playerInvEnd;            // 30
            int hotbarEnd = hotbarStart + 9;           // 39

            // 1. 方块实体槽位点击获取物品
            if (pIndex < blockSlotCount) {
                // Items in the block slots go to player slots 3–38, filled from the end so the
                // hotbar is tried first.
                if (!m_38903_(slotStack, playerInvStart, hotbarEnd, true)) {
                    return ItemStack.f_41583_;
                }
            }
            // 2. 玩家背包点击
            else {
                // 情况 A：普通灰烬槽 (0)
                if (slotStack.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get()) && !slotStack.m_41782_()) {
                    // A stack of plain ashes that can't enter slot 0 stops here; it is not moved
                    // between inventory and hotbar.
                    if (!m_38903_(slotStack, 0, 1, false)) return ItemStack.f_41583_;
                } 
                // 情况 B：结构灰烬槽 (1) - 必须检查物品是否已经有 NBT 数据
                else if (slotStack.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get()) && slotStack.m_41782_()) {
                    if (!m_38903_(slotStack, 1, 2, false)) return ItemStack.f_41583_;
                }
                // 情况 C：其他物品在背包和快捷栏移动
                else if (pIndex >= playerInvStart && pIndex < playerInvEnd) {
                    if (!m_38903_(slotStack, hotbarStart, hotbarEnd, false)) return ItemStack.f_41583_;
                } else if (pIndex >= hotbarStart && pIndex < hotbarEnd) {
                    if (!m_38903_(slotStack, playerInvStart, playerInvEnd, false)) return ItemStack.f_41583_;
                }
            }

            // An emptied slot is set to the empty stack; otherwise it is marked changed so the
            // partial move is saved.
            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // Returning empty when the count is unchanged tells the caller nothing moved, so the
            // shift-click is not repeated.
            if (slotStack.m_41613_() == itemstack.m_41613_()) return ItemStack.f_41583_;
            slot.m_142406_(pPlayer, slotStack);
        }

        return itemstack;
    }

    private void addPlayerInventory(Inventory pPlayerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Player inventory indices 9–35 are the three main rows, 18 pixels per cell,
                // starting at (8, 84).
                this.m_38897_(new Slot(pPlayerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory pPlayerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Player inventory indices 0–8 are the hotbar, drawn at y 142 below the main rows.
            this.m_38897_(new Slot(pPlayerInventory, i, 8 + i * 18, 142));
        }
    }
}
