// Stand-in for net.minecraft.world.inventory.InventoryMenu (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The player's own inventory menu. Slots as in the game: 0 crafting result, 1-4 the 2x2 grid, 5-8 armour (head
 * to feet), 9-35 main inventory, 36-44 hotbar, 45 off hand. (The 2x2 grid does not craft in the stand-in.)
 */
public class InventoryMenu extends AbstractContainerMenu {
    private final TransientCraftingContainer craftSlots = new TransientCraftingContainer(this, 2, 2);
    private final SimpleContainer resultSlots = new SimpleContainer(1);

    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
        m_38897_(new Slot(resultSlots, 0, 154, 28) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 2; x++) {
                m_38897_(new Slot(craftSlots, x + y * 2, 98 + x * 18, 18 + y * 18));
            }
        }
        for (int i = 0; i < 4; i++) {
            m_38897_(new Slot(inventory, 39 - i, 8, 8 + i * 18));
        }
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                m_38897_(new Slot(inventory, x + (y + 1) * 9, 8 + x * 18, 84 + y * 18));
            }
        }
        for (int x = 0; x < 9; x++) {
            m_38897_(new Slot(inventory, x, 8 + x * 18, 142));
        }
        m_38897_(new Slot(inventory, 40, 77, 62));
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    /** quickMoveStack: main inventory and hotbar swap sections; other slots move into main inventory and hotbar */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        boolean moved;
        if (index >= 9 && index < 36) {
            moved = m_38903_(stack, 36, 45, false);
        } else if (index >= 36 && index < 45) {
            moved = m_38903_(stack, 9, 36, false);
        } else {
            moved = m_38903_(stack, 9, 45, false);
        }
        if (!moved) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        slot.m_142406_(player, stack);
        return original;
    }
}
