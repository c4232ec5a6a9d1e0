// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * An open container screen's server-side logic: its slots, the stack carried by the cursor, shared int data, and
 * the click handling (pick up, place, split, swap, throw, shift-move). Both sides run in one process here, so
 * broadcasting changes sends nothing.
 */
public abstract class AbstractContainerMenu {
    /** slots */
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    /** containerId */
    public final int f_38840_;
    @Nullable private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    /** getType(): the menu type (menus made without one throw) */
    public MenuType<?> getType() {
        if (menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return menuType;
    }

    /** stillValid(player) */
    public abstract boolean m_6875_(Player player);

    /** quickMoveStack(player, index): shift-click on a slot; returns what was moved, EMPTY when nothing */
    public abstract ItemStack m_7648_(Player player, int index);

    /** stillValid(access, player, block): the block is still there and the player within 8 blocks of it */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> {
            if (!level.m_8055_(pos).m_60713_(block)) {
                return false;
            }
            double dx = player.m_20185_() - (pos.m_123341_() + 0.5D);
            double dy = player.m_20186_() - (pos.m_123342_() + 0.5D);
            double dz = player.m_20189_() - (pos.m_123343_() + 0.5D);
            return dx * dx + dy * dy + dz * dz <= 64.0D;
        }, true);
    }

    /** addSlot(slot): appends it and gives it its menu index */
    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /** addDataSlots(data) */
    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    /** The data slot groups added with addDataSlots, in order. */
    public List<ContainerData> getDataSlots() {
        return dataSlots;
    }

    public Slot getSlot(int index) {
        return f_38839_.get(index);
    }

    /** getCarried(): the stack on the cursor */
    public ItemStack m_142621_() {
        return carried;
    }

    /** setCarried(stack) */
    public void m_142503_(ItemStack stack) {
        this.carried = stack;
    }

    /** broadcastChanges(): sends changed slots and data to the client (one process here: nothing to send) */
    public void m_38946_() {
    }

    /** broadcastFullState(): sends every slot, the carried stack and the data to the client (as broadcastChanges) */
    public void m_182423_() {
        m_38946_();
    }

    /** slotsChanged(container): a container of this menu changed */
    public void m_6199_(Container container) {
        m_38946_();
    }

    /** canTakeItemForPickAll(stack, slot): whether a double-click collect may take from the slot */
    public boolean m_5882_(ItemStack stack, Slot slot) {
        return true;
    }

    /** removed(player): the menu closed; the carried stack goes back to the inventory (dropped when it is full) */
    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            if (!player.m_150109_().m_36054_(carried) || !carried.m_41619_()) {
                player.m_36176_(carried, false);
            }
            carried = ItemStack.f_41583_;
        }
    }

    /**
     * clicked(slotId, button, clickType, player): the click handling. PICKUP (button 0 whole stack, 1 half / one),
     * QUICK_MOVE (quickMoveStack until it moves nothing more), SWAP (with hotbar slot button, 40 = off hand),
     * CLONE (creative), THROW, PICKUP_ALL; slotId -999 is outside the window (drops the carried stack).
     * Drag-splitting (QUICK_CRAFT) is not stood in.
     */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        switch (clickType) {
            case PICKUP -> clickPickup(slotId, button, player);
            case QUICK_MOVE -> clickQuickMove(slotId, player);
            case SWAP -> clickSwap(slotId, button, player);
            case CLONE -> clickClone(slotId, player);
            case THROW -> clickThrow(slotId, button, player);
            case PICKUP_ALL -> clickPickupAll(slotId, button, player);
            case QUICK_CRAFT -> { }
        }
    }

    private void clickPickup(int slotId, int button, Player player) {
        if (slotId == -999) {
            if (!carried.m_41619_()) {
                player.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
                if (button == 0) {
                    carried = ItemStack.f_41583_;
                }
            }
            return;
        }
        if (slotId < 0 || slotId >= f_38839_.size()) {
            return;
        }
        Slot slot = f_38839_.get(slotId);
        ItemStack inSlot = slot.m_7993_();
        if (inSlot.m_41619_()) {
            if (!carried.m_41619_()) {
                carried = slot.safeInsert(carried, button == 0 ? carried.m_41613_() : 1);
            }
        } else if (slot.m_8010_(player)) {
            if (carried.m_41619_()) {
                int amount = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
                slot.tryRemove(amount, Integer.MAX_VALUE, player).ifPresent(taken -> {
                    carried = taken;
                    slot.m_142406_(player, taken);
                });
            } else if (slot.m_5857_(carried)) {
                if (ItemStack.m_150942_(inSlot, carried)) {
                    carried = slot.safeInsert(carried, button == 0 ? carried.m_41613_() : 1);
                } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                    ItemStack previous = inSlot;
                    slot.m_5852_(carried);
                    carried = previous;
                    slot.m_142406_(player, previous);
                }
            } else if (ItemStack.m_150942_(inSlot, carried)) {
                int room = carried.m_41741_() - carried.m_41613_();
                slot.tryRemove(inSlot.m_41613_(), room, player).ifPresent(taken -> {
                    carried.m_41769_(taken.m_41613_());
                    slot.m_142406_(player, taken);
                });
            }
        }
        slot.m_6654_();
    }

    private void clickQuickMove(int slotId, Player player) {
        if (slotId < 0 || slotId >= f_38839_.size()) {
            return;
        }
        Slot slot = f_38839_.get(slotId);
        if (!slot.m_8010_(player)) {
            return;
        }
        ItemStack moved = m_7648_(player, slotId);
        for (int guard = 0; guard < 64 && !moved.m_41619_() && slot.m_7993_().m_150930_(moved.m_41720_()); guard++) {
            moved = m_7648_(player, slotId);
        }
    }

    private void clickSwap(int slotId, int button, Player player) {
        if (slotId < 0 || slotId >= f_38839_.size()) {
            return;
        }
        Inventory inventory = player.m_150109_();
        Slot slot = f_38839_.get(slotId);
        ItemStack other = inventory.m_8020_(button);
        ItemStack inSlot = slot.m_7993_();
        if (other.m_41619_() && inSlot.m_41619_()) {
            return;
        }
        if (other.m_41619_()) {
            if (slot.m_8010_(player)) {
                inventory.m_6836_(button, inSlot);
                slot.m_5852_(ItemStack.f_41583_);
                slot.m_142406_(player, inSlot);
            }
        } else if (inSlot.m_41619_()) {
            if (slot.m_5857_(other)) {
                int max = slot.m_5866_(other);
                if (other.m_41613_() > max) {
                    slot.m_5852_(other.m_41620_(max));
                } else {
                    inventory.m_6836_(button, ItemStack.f_41583_);
                    slot.m_5852_(other);
                }
            }
        } else if (slot.m_8010_(player) && slot.m_5857_(other) && other.m_41613_() <= slot.m_5866_(other)) {
            slot.m_5852_(other);
            inventory.m_6836_(button, inSlot);
            slot.m_142406_(player, inSlot);
        }
    }

    private void clickClone(int slotId, Player player) {
        if (player.m_150110_().f_35937_ && carried.m_41619_() && slotId >= 0 && slotId < f_38839_.size()) {
            ItemStack inSlot = f_38839_.get(slotId).m_7993_();
            if (!inSlot.m_41619_()) {
                carried = inSlot.m_255036_(inSlot.m_41741_());
            }
        }
    }

    private void clickThrow(int slotId, int button, Player player) {
        if (!carried.m_41619_() || slotId < 0 || slotId >= f_38839_.size()) {
            return;
        }
        Slot slot = f_38839_.get(slotId);
        ItemStack inSlot = slot.m_7993_();
        if (inSlot.m_41619_()) {
            return;
        }
        int amount = button == 0 ? 1 : inSlot.m_41613_();
        slot.tryRemove(amount, Integer.MAX_VALUE, player).ifPresent(taken -> {
            player.m_36176_(taken, true);
            slot.m_142406_(player, taken);
        });
    }

    private void clickPickupAll(int slotId, int button, Player player) {
        if (slotId < 0 || slotId >= f_38839_.size() || carried.m_41619_()) {
            return;
        }
        Slot clicked = f_38839_.get(slotId);
        if (clicked.m_6657_() && clicked.m_8010_(player)) {
            return;
        }
        int start = button == 0 ? 0 : f_38839_.size() - 1;
        int step = button == 0 ? 1 : -1;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i >= 0 && i < f_38839_.size() && carried.m_41613_() < carried.m_41741_(); i += step) {
                Slot slot = f_38839_.get(i);
                ItemStack inSlot = slot.m_7993_();
                if (!slot.m_6657_() || !ItemStack.m_150942_(inSlot, carried) || !slot.m_8010_(player)
                        || !m_5882_(carried, slot)) {
                    continue;
                }
                if (pass == 0 && inSlot.m_41613_() == inSlot.m_41741_()) {
                    continue;
                }
                int room = carried.m_41741_() - carried.m_41613_();
                ItemStack taken = slot.m_6201_(Math.min(room, inSlot.m_41613_()));
                carried.m_41769_(taken.m_41613_());
                slot.m_142406_(player, taken);
            }
        }
    }

    /**
     * moveItemStackTo(stack, start, end, reverse): moves the stack into the slots start..end-1 (from the end when
     * reverse): first merging into stacks of the same item and tag, then into empty slots that accept it. The stack
     * shrinks by what moved; true when anything moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41741_() > 1) {
            int i = reverse ? end - 1 : start;
            while (!stack.m_41619_() && (reverse ? i >= start : i < end)) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                if (!target.m_41619_() && ItemStack.m_150942_(stack, target)) {
                    int max = slot.m_5866_(target);
                    int total = target.m_41613_() + stack.m_41613_();
                    if (total <= max) {
                        stack.m_41764_(0);
                        target.m_41764_(total);
                        slot.m_6654_();
                        moved = true;
                    } else if (target.m_41613_() < max) {
                        stack.m_41774_(max - target.m_41613_());
                        target.m_41764_(max);
                        slot.m_6654_();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.m_41619_()) {
            int i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                    int max = slot.m_5866_(stack);
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
                    slot.m_6654_();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}
