// Stand-in for net.minecraftforge.items.ItemStackHandler (host API, built from the mod's calls; no host code).
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Item handler keeping its stacks in a list. Saved as Forge keeps it: {"Items": [{"Slot": int, ...stack}],
 * "Size": int}, only non-empty slots listed.
 */
public class ItemStackHandler implements IItemHandler, IItemHandlerModifiable, INBTSerializable<CompoundTag> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public void setSize(int size) {
        stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        validateSlotIndex(slot);
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        validateSlotIndex(slot);
        return stacks.get(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) {
            return stack;
        }
        validateSlotIndex(slot);
        ItemStack existing = stacks.get(slot);
        int limit = getStackLimit(slot, stack);
        if (!existing.m_41619_()) {
            if (!ItemStack.m_150942_(stack, existing)) {
                return stack;
            }
            limit -= existing.m_41613_();
        }
        if (limit <= 0) {
            return stack;
        }
        int moved = Math.min(limit, stack.m_41613_());
        if (!simulate) {
            if (existing.m_41619_()) {
                // Stores a copy with the moved count even when the whole stack fits, so the
                // caller's stack object never ends up in the slot; Forge's ItemStackHandler puts
                // the caller's own stack into an empty slot when all of it fits.
                stacks.set(slot, stack.m_255036_(moved));
            } else {
                existing.m_41769_(moved);
            }
            onContentsChanged(slot);
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount == 0) {
            return ItemStack.f_41583_;
        }
        validateSlotIndex(slot);
        ItemStack existing = stacks.get(slot);
        if (existing.m_41619_()) {
            return ItemStack.f_41583_;
        }
        int taken = Math.min(amount, existing.m_41741_());
        if (existing.m_41613_() <= taken) {
            if (!simulate) {
                stacks.set(slot, ItemStack.f_41583_);
                onContentsChanged(slot);
                return existing;
            }
            return existing.m_41777_();
        }
        if (!simulate) {
            stacks.set(slot, existing.m_255036_(existing.m_41613_() - taken));
            onContentsChanged(slot);
        }
        return existing.m_255036_(taken);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    /** How many of this stack the slot can hold: the slot limit, capped by the stack's own max size. */
    protected int getStackLimit(int slot, ItemStack stack) {
        return Math.min(getSlotLimit(slot), stack.m_41741_());
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            ItemStack stack = stacks.get(i);
            if (!stack.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                itemTag.m_128405_("Slot", i);
                stack.m_41739_(itemTag);
                items.add(itemTag);
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        tag.m_128405_("Size", stacks.size());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Any tag named Size is read here; Forge reads it only when it is an int tag and otherwise
        // keeps the current size.
        setSize(tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.size());
        ListTag items = tag.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag itemTag = items.m_128728_(i);
            int slot = itemTag.m_128451_("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                stacks.set(slot, ItemStack.m_41712_(itemTag));
            }
        }
        onLoad();
    }

    protected void validateSlotIndex(int slot) {
        if (slot < 0 || slot >= stacks.size()) {
            throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
        }
    }

    /** Called after the handler was loaded from NBT. */
    protected void onLoad() {
    }

    /** Called whenever a slot's contents changed through this handler. */
    protected void onContentsChanged(int slot) {
    }
}
