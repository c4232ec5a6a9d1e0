// Stand-in for net.minecraft.world.inventory.Slot (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** One slot of a menu: a view of one slot of a container, at a screen position. */
public class Slot {
    private final int slot;
    /** container */
    public final Container f_40218_;
    /** index: position in the menu's slot list (set when added to a menu) */
    public int f_40219_;
    /** x */
    public final int f_40220_;
    /** y */
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    /** Forge: the index of this slot in its container. */
    public int getSlotIndex() {
        return slot;
    }

    /** getItem() */
    public ItemStack m_7993_() {
        return f_40218_.m_8020_(slot);
    }

    /** hasItem() */
    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    /** set(stack) */
    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(slot, stack);
        m_6654_();
    }

    /** setChanged() */
    public void m_6654_() {
        f_40218_.m_6596_();
    }

    /** getMaxStackSize() */
    public int m_6641_() {
        return f_40218_.getMaxStackSize();
    }

    /** getMaxStackSize(stack) */
    public int m_5866_(ItemStack stack) {
        return Math.min(m_6641_(), stack.m_41741_());
    }

    /** remove(amount) */
    public ItemStack m_6201_(int amount) {
        return f_40218_.m_7407_(slot, amount);
    }

    /** mayPlace(stack) */
    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    /** mayPickup(player) */
    public boolean m_8010_(Player player) {
        return true;
    }

    /** onTake(player, stack): after the player took the stack out */
    public void m_142406_(Player player, ItemStack stack) {
        m_6654_();
    }

    /**
     * safeInsert(stack, amount): puts up to amount of the stack in (merging with the same item and tag), shrinking
     * it; returns what is left of it.
     */
    public ItemStack safeInsert(ItemStack stack, int amount) {
        if (stack.m_41619_() || !m_5857_(stack)) {
            return stack;
        }
        ItemStack present = m_7993_();
        int moved = Math.min(Math.min(amount, stack.m_41613_()), m_5866_(stack) - present.m_41613_());
        if (moved <= 0) {
            return stack;
        }
        if (present.m_41619_()) {
            m_5852_(stack.m_41620_(moved));
        } else if (ItemStack.m_150942_(present, stack)) {
            stack.m_41774_(moved);
            present.m_41769_(moved);
            m_5852_(present);
        }
        return stack;
    }

    /** tryRemove(count, maxCount, player): takes up to min(count, maxCount) out when the player may pick up */
    public Optional<ItemStack> tryRemove(int count, int maxCount, Player player) {
        if (!m_8010_(player)) {
            return Optional.empty();
        }
        int amount = Math.min(count, maxCount);
        ItemStack taken = m_6201_(amount);
        if (taken.m_41619_()) {
            return Optional.empty();
        }
        if (m_7993_().m_41619_()) {
            m_5852_(ItemStack.f_41583_);
        }
        return Optional.of(taken);
    }
}
