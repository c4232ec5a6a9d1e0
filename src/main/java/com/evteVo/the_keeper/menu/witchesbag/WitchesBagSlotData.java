/*
 * One bag cell, stored as a template at count 1 plus a separate integer count, so the count can go
 * past the template's own stack size. A cell counts as empty when the template's m_41619_ holds or
 * count is at most 0. insert and set clamp the count to getLimit, which is the template's m_41741_
 * times WitchesBagSaveData.STACK_MULTIPLIER, and at least 1. extract calls clear once the count
 * reaches zero.
 */
package com.evteVo.the_keeper.menu.witchesbag;

import net.minecraft.world.item.ItemStack;

public class WitchesBagSlotData {
    /**
     * Always stored through m_255036_(1), so the real quantity lives only in count.
     */
    private ItemStack template = ItemStack.f_41583_;
    private int count = 0;

    public boolean isEmpty() {
        // A leftover template with count 0 still counts as empty, so matches fails and the next
        // insert replaces the template.
        return template.m_41619_() || count <= 0;
    }

    public ItemStack getTemplate() {
        if (isEmpty()) {
            return ItemStack.f_41583_;
        }
        return template.m_255036_(1);
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        if (isEmpty()) {
            return 0;
        }

        return getLimit(template);
    }

    public static int getLimit(ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }

        // Math.max keeps the limit at 1 or more even if the product is zero or negative.
        return Math.max(1, stack.m_41741_() * WitchesBagSaveData.STACK_MULTIPLIER);
    }

    public boolean matches(ItemStack stack) {
        // An empty cell never matches, so the first insert into a cell always takes the isEmpty
        // branch in insert instead.
        return !isEmpty() && !stack.m_41619_() && ItemStack.m_150942_(template, stack);
    }

    // 返回实际插入数量。
    public int insert(ItemStack stack, int amount) {
        if (stack.m_41619_() || amount <= 0) {
            return 0;
        }

        if (isEmpty()) {
            // Example: if getLimit(stack) were 256 and amount 300, 256 is stored and returned, and
            // the caller keeps the other 44.
            int inserted = Math.min(amount, getLimit(stack));
            if (inserted <= 0) {
                return 0;
            }

            this.template = stack.m_255036_(1);
            this.count = inserted;

            return inserted;
        }

        if (!matches(stack)) {
            return 0;
        }

        // When the cell is full, space is 0, so 0 is returned and count is left unchanged.
        int space = getLimit() - count;
        if (space <= 0) {
            return 0;
        }

        int inserted = Math.min(amount, space);
        this.count += inserted;
        return inserted;
    }

    // 返回提取出来的 ItemStack 副本。
    public ItemStack extract(int amount) {
        if (isEmpty() || amount <= 0) {
            return ItemStack.f_41583_;
        }

        // Example: with count 10 and amount 64, 10 is extracted, the result holds 10, and count
        // drops to 0, which triggers clear.
        int extracted = Math.min(amount, count);
        ItemStack result = template.m_255036_(extracted);

        this.count -= extracted;

        // Resetting the template lets a later insert of a different item claim this cell.
        if (count <= 0) {
            clear();
        }

        return result;
    }

    public void set(ItemStack stack, int amount) {
        // Clearing first means invalid input leaves the cell empty rather than keeping its old
        // contents.
        clear();

        if (stack.m_41619_() || amount <= 0) {
            return;
        }

        this.template = stack.m_255036_(1);
        // Any amount over the limit is dropped; unlike insert, nothing reports how much was kept.
        this.count = Math.min(amount, getLimit(stack));
    }

    public void clear() {
        this.template = ItemStack.f_41583_;
        this.count = 0;
    }

    // 返回用于 GUI 显示的 ItemStack。
    public ItemStack createDisplayStack() {
        if (isEmpty()) {
            return ItemStack.f_41583_;
        }

        return template.m_255036_(1);
    }
}
