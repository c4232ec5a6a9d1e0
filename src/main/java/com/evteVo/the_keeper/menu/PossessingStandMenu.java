/*
 * Backs the screen of the possessing stand block with five block-entity slots and the player's
 * inventory, and reads progress and fuel from the block entity for the gauges. Slot 0 takes only
 * ASHES_OF_DEAD, slots 1 to 3 hold one item each, and slot 4 takes one fixed item type. Player
 * inventory slots follow at menu indexes 5 to 31 and the hotbar at 32 to 40. The shift-click
 * routing depends on this order.
 */
package com.evteVo.the_keeper.menu;

import com.evteVo.the_keeper.block.blockentity.PossessingStandBlockEntity;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperMenus;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.SlotItemHandler;

public class PossessingStandMenu extends AbstractContainerMenu {
    private final PossessingStandBlockEntity blockEntity;
    private final ContainerLevelAccess access;


    // 클라/서버 공통 생성자.
    public PossessingStandMenu(int id, Inventory playerInventory, PossessingStandBlockEntity be) {
        super(TheKeeperMenus.POSSESSING_STAND_MENU.get(), id);
        this.blockEntity = be;
        // Built from the block entity's level and position so that the validity check can find the
        // block again later.
        this.access = ContainerLevelAccess.m_39289_(be.m_58904_(), be.m_58899_());

        // 슬롯 배치
        this.m_38897_(new SlotItemHandler(be.getItemHandler(), 0, 79, 58) { // 재
            @Override public boolean m_5857_(ItemStack stack) { return stack.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get()); }
        });
        this.m_38897_(new SlotItemHandler(be.getItemHandler(), 1, 56, 24) { // 코어1
            @Override public int m_6641_() { return 1; }
        });
        this.m_38897_(new SlotItemHandler(be.getItemHandler(), 2, 79, 17) { // 코어2
            @Override public int m_6641_() { return 1; }
        });
        this.m_38897_(new SlotItemHandler(be.getItemHandler(), 3, 102, 24) { // 코어3
            @Override public int m_6641_() { return 1; }
        });
        this.m_38897_(new SlotItemHandler(be.getItemHandler(), 4, 17, 17) {
            @Override public boolean m_5857_(ItemStack stack) { return stack.m_150930_(Items.f_220224_); }
        });

        // 플레이어 인벤토리
        int startX = 8;
        int startY = 84;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Adding 9 skips the hotbar's inventory indexes 0 to 8. For example, row 1 col 2
                // gives 2 + 9 + 9 = 20.
                int index = col + row * 9 + 9;
                int x = startX + col * 18;
                int y = startY + row * 18;
                this.m_38897_(new Slot(playerInventory, index, x, y));
            }
        }
        
        // 핫바
        startY = 142;
        for(int i = 0; i < 9; i++) {
            int x = startX + i * 18;
            this.m_38897_(new Slot(playerInventory, i, x, startY));
        }

        // Registers the block entity's data slots so the server keeps their values synced to the
        // open screen.
        this.m_38884_(be.data);
    }

    @Override public boolean m_6875_(Player pPlayer) {
        // The menu stays open only while the block at the stored position is still the possessing
        // stand and the player is within reach of it.
        return m_38889_(this.access, pPlayer, TheKeeperBlocks.POSSESSING_STAND_BLOCK.get());
    }

    @Override public ItemStack m_7648_(Player player, int index) {
        ItemStack res = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            res = stack.m_41777_();
            // The ranges are 0 to 4 for the block entity, 5 to 31 for the inventory and 32 to 40
            // for the hotbar. Every end index is exclusive, so hotEnd is 41.
            int beSlots = 5; int invStart = beSlots; int invEnd = beSlots + 27; int hotEnd = invEnd + 9;
            // Items leaving the block entity go to the player's slots 5 to 40. The reverse flag
            // makes the hotbar end fill first.
            if (index < beSlots) { if (!this.m_38903_(stack, invStart, hotEnd, true)) return ItemStack.f_41583_; }
            else {
                // Player items are routed by type: the slot-4 item goes to slot 4, ashes go to
                // slot 0, and anything else goes to the core slots 1 to 3. Returning EMPTY when
                // nothing moves ends the shift-click.
                if (stack.m_150930_(Items.f_220224_)) { if (!this.m_38903_(stack, 4, 5, false)) return ItemStack.f_41583_; }
                else if (stack.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get())) { if (!this.m_38903_(stack, 0, 1, false)) return ItemStack.f_41583_; }
                else { if (!this.m_38903_(stack, 1, 4, false)) return ItemStack.f_41583_; }
            }
            // An emptied source slot is set to EMPTY. A partly moved one is only marked changed.
            if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_();
        }
        return res;
    }

    // 진행도/연료: BE에서 직접 읽음
    public int getProgressScaled() {
        int progress = blockEntity.progress;
        int maxProgress = blockEntity.maxProgress;
        // Maps progress onto a 28-pixel bar. For example, progress 50 of 200 gives 50 * 28 / 200 =
        // 7. The result is 0 when either value is not positive, which also avoids dividing by
        // zero.
        return (progress > 0 && maxProgress > 0) ? (progress * 28 / maxProgress) : 0; // 게이지 28px
    }
    public int getFuel() { return blockEntity.fuel; }
    public int getFuelScaled() {
        return blockEntity.fuel;
    }

}
