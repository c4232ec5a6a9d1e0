/*
 * A bag of 104 WitchesBagSlotData cells, all created in the constructor, so no element is ever
 * null. Index-based methods go through getSlot, which returns null when the index is out of range.
 * Each of them turns that null into a no-op, a 0 or ItemStack.f_41583_. insert spreads an amount
 * over the cells in two passes, first into cells that already match and then into empty cells.
 * extractFromSlot caps each withdrawal at the template's m_41741_.
 */
package com.evteVo.the_keeper.menu.witchesbag;

import net.minecraft.world.item.ItemStack;

public class WitchesBagStorage {
    public static final int SIZE = 104;

    /**
     * The loops below read elements without a null check, which relies on the constructor filling
     * every index.
     */
    private final WitchesBagSlotData[] slots = new WitchesBagSlotData[SIZE];

    public WitchesBagStorage() {
        for (int i = 0; i < SIZE; i++) {
            slots[i] = new WitchesBagSlotData();
        }
    }

    public int getSize() {
        return SIZE;
    }

    public boolean isValidSlot(int slot) {
        return slot >= 0 && slot < SIZE;
    }

    /**
     * Valid indices are 0 to 103. All callers in this class check for the null result.
     */
    public WitchesBagSlotData getSlot(int slot) {
        if (!isValidSlot(slot)) {
            return null;
        }

        return slots[slot];
    }

    public boolean isEmpty() {
        for (WitchesBagSlotData slotData : slots) {
            if (!slotData.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    public int getCount(int slot) {
        WitchesBagSlotData slotData = getSlot(slot);

        if (slotData == null || slotData.isEmpty()) {
            return 0;
        }

        return slotData.getCount();
    }

    public ItemStack getTemplate(int slot) {
        WitchesBagSlotData slotData = getSlot(slot);

        if (slotData == null || slotData.isEmpty()) {
            return ItemStack.f_41583_;
        }

        return slotData.getTemplate();
    }

    public ItemStack getDisplayStack(int slot) {
        WitchesBagSlotData slotData = getSlot(slot);

        if (slotData == null || slotData.isEmpty()) {
            return ItemStack.f_41583_;
        }

        return slotData.createDisplayStack();
    }

    // 返回成功放入数量。
    public int insertIntoSlot(int slot, ItemStack stack, int amount) {
        WitchesBagSlotData slotData = getSlot(slot);

        // The null check on stack is needed because WitchesBagSlotData.insert calls m_41619_ on it
        // directly.
        if (slotData == null || stack == null || stack.m_41619_() || amount <= 0) {
            return 0;
        }

        return slotData.insert(stack, amount);
    }

    // 返回提取出来的 ItemStack，最多一组。
    public ItemStack extractFromSlot(int slot, int amount) {
        WitchesBagSlotData slotData = getSlot(slot);

        if (slotData == null || slotData.isEmpty() || amount <= 0) {
            return ItemStack.f_41583_;
        }

        ItemStack template = slotData.getTemplate();
        // Example: with count 500, m_41741_ of 64 and an amount of 100, safeAmount is 64, so 64 is
        // returned and 436 stays in the cell.
        int safeAmount = Math.min(amount, template.m_41741_());

        return slotData.extract(safeAmount);
    }

    public void setSlot(int slot, ItemStack stack, int amount) {
        WitchesBagSlotData slotData = getSlot(slot);

        if (slotData == null) {
            return;
        }

        // Bad stacks or amounts are still forwarded, and WitchesBagSlotData.set then leaves the
        // cell cleared.
        slotData.set(stack, amount);
    }

    public void clearSlot(int slot) {
        WitchesBagSlotData slotData = getSlot(slot);

        if (slotData != null) {
            slotData.clear();
        }
    }

    public void clear() {
        for (WitchesBagSlotData slotData : slots) {
            slotData.clear();
        }
    }

    // 尝试插入物品，返回成功放入数量。
    public int insert(ItemStack stack, int amount) {
        if (stack == null || stack.m_41619_() || amount <= 0) {
            return 0;
        }

        int remaining = amount;

        // 先往同类物品的槽位插入。
        for (int slot = 0; slot < SIZE && remaining > 0; slot++) {
            WitchesBagSlotData slotData = slots[slot];

            if (slotData.isEmpty() || !slotData.matches(stack)) {
                continue;
            }

            int inserted = slotData.insert(stack, remaining);
            remaining -= inserted;
        }

        // 寻找空槽位置放入。
        for (int slot = 0; slot < SIZE && remaining > 0; slot++) {
            WitchesBagSlotData slotData = slots[slot];

            if (!slotData.isEmpty()) {
                continue;
            }

            int inserted = slotData.insert(stack, remaining);
            remaining -= inserted;
        }

        // When the bag runs out of room this is less than amount, and the caller keeps the
        // difference.
        return amount - remaining;
    }

    public int countMatching(ItemStack stack) {
        if (stack == null || stack.m_41619_()) {
            return 0;
        }

        int total = 0;

        for (WitchesBagSlotData slotData : slots) {
            // Empty cells never match, so they add nothing to the total.
            if (slotData.matches(stack)) {
                total += slotData.getCount();
            }
        }

        return total;
    }

    public boolean matches(int slot, ItemStack stack) {
        WitchesBagSlotData slotData = getSlot(slot);
        return slotData != null && slotData.matches(stack);
    }

    public int getRemainingSpace(int slot) {
        WitchesBagSlotData slotData = getSlot(slot);
        // An empty cell reports 0 rather than a full limit, because there is no template to work
        // one out from.
        if (slotData == null || slotData.isEmpty()) {
            return 0;
        }

        return Math.max(0, slotData.getLimit() - slotData.getCount());
    }
}
