/*
 * A menu slot tied to one fixed index of a WitchesBagContainer, whose getters forward to that
 * container's per-index data, count and template. Its overrides report 64 as the slot limit,
 * accept any stack for which m_41619_ is false, and return true from m_8010_ for every player. The
 * three mutating overrides call super only when the container reports isClientSide(). On the
 * server, m_6201_ returns ItemStack.f_41583_ and the other two do nothing.
 */
package com.evteVo.the_keeper.menu.witchesbag;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class WitchesBagSlot extends Slot {
    private final WitchesBagContainer bagContainer;
    private final int bagSlotIndex;

    public WitchesBagSlot(WitchesBagContainer bagContainer, int bagSlotIndex, int x, int y) {
        // The same index goes to super and is kept locally, so Slot's own lookup and the
        // bag-specific getters always refer to the same container position.
        super(bagContainer, bagSlotIndex, x, y);
        this.bagContainer = bagContainer;
        this.bagSlotIndex = bagSlotIndex;
    }

    // 用于获取 GUI 显示信息
    public WitchesBagContainer getBagContainer() {
        return bagContainer;
    }

    public int getBagSlotIndex() {
        return bagSlotIndex;
    }

    /**
     * Nothing is cached in the slot, so each call reads the container's current state for this
     * index.
     */
    public WitchesBagSlotData getSlotData() {
        return bagContainer.getSlotData(bagSlotIndex);
    }

    public int getRealCount() {
        return bagContainer.getRealCount(bagSlotIndex);
    }

    public ItemStack getTemplate() {
        return bagContainer.getTemplate(bagSlotIndex);
    }

    @Override
    public int m_5866_(ItemStack stack) {
        // A stack for which m_41619_ holds gets 64, the same value m_6641_ returns, rather than
        // that stack's own m_41741_ value.
        if (stack.m_41619_()) {
            return 64;
        }

        return stack.m_41741_();
    }

    @Override
    public int m_6641_() {
        return 64;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        // Only stacks for which m_41619_ holds are rejected; there is no item-type filter at this
        // level.
        return !stack.m_41619_();
    }

    @Override
    public boolean m_8010_(Player player) {
        return true;
    }

    // 服务端不执行任何东西。
    @Override
    public void m_5852_(ItemStack stack) {
        if (bagContainer.isClientSide()) {
            super.m_5852_(stack);
        }
    }

    // 服务端不执行任何东西。
    @Override
    public void m_6654_() {
        if (bagContainer.isClientSide()) {
            super.m_6654_();
        }
    }

    // 服务端不执行任何东西。
    @Override
    public ItemStack m_6201_(int amount) {
        // The server path never reaches super, so the container is not changed through this call
        // there.
        if (!bagContainer.isClientSide()) {
            return ItemStack.f_41583_;
        }
        return super.m_6201_(amount);
    }
}
