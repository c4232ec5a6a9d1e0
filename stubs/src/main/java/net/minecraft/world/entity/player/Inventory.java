// Stand-in for net.minecraft.world.entity.player.Inventory (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * A player's items: 36 main slots (0-8 the hotbar), 4 armour slots (36-39) and the off hand (40), as one
 * container. {@code m_36054_} (add) merges into matching stacks, then empty slots, and shrinks the argument.
 */
public class Inventory implements Container {
    /** items */
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    /** armor */
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    /** offhand */
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    /** selected (hotbar slot) */
    public int f_35977_;
    /** player */
    public final Player f_35978_;
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    private int timesChanged;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** getSelected(): the item in the selected hotbar slot */
    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    /** add(ItemStack): true if anything was added; the stack keeps what did not fit */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        int before = stack.m_41613_();
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack slot = f_35974_.get(i);
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                int room = Math.min(slot.m_41741_(), 64) - slot.m_41613_();
                int moved = Math.min(room, stack.m_41613_());
                if (moved > 0) {
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                int moved = Math.min(stack.m_41741_(), stack.m_41613_());
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(moved);
                f_35974_.set(i, placed);
                stack.m_41774_(moved);
            }
        }
        if (stack.m_41613_() != before) {
            m_6596_();
            return true;
        }
        if (f_35978_.m_150110_().f_35937_) {
            stack.m_41764_(0);
            return true;
        }
        return false;
    }

    // ---- Container ------------------------------------------------------------------------------------------------

    /** getContainerSize() */
    public int m_6643_() {
        return f_35974_.size() + f_35975_.size() + f_35976_.size();
    }

    /** isEmpty() */
    public boolean m_7983_() {
        for (List<ItemStack> list : compartments) {
            for (ItemStack stack : list) {
                if (!stack.m_41619_()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** getItem(slot) */
    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                return list.get(slot);
            }
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    /** setItem(slot, stack) */
    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    /** removeItem(slot, amount): splits off up to amount */
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || amount <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = stack.m_41620_(amount);
        if (stack.m_41619_()) {
            m_6836_(slot, ItemStack.f_41583_);
        }
        m_6596_();
        return taken;
    }

    /** removeItemNoUpdate(slot): takes the whole stack */
    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    /** setChanged() */
    public void m_6596_() {
        timesChanged++;
    }

    /** stillValid(Player) */
    public boolean m_6542_(Player player) {
        return f_35978_.m_6084_() && player == f_35978_;
    }

    /** tick(): each stack's inventoryTick with its index in its compartment (selected = the held hotbar slot) */
    public void m_36068_() {
        for (NonNullList<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.m_41619_()) {
                    stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
                }
            }
        }
    }

    /** clearContent() */
    public void m_6211_() {
        for (NonNullList<ItemStack> list : compartments) {
            list.clear();
        }
    }
}
