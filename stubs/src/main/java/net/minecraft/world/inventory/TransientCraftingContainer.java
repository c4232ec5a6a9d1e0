// Stand-in for net.minecraft.world.inventory.TransientCraftingContainer (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.ItemStack;

/** A crafting grid held by a menu (the crafting table's); changes tell the menu. */
public class TransientCraftingContainer implements CraftingContainer {
    private final NonNullList<ItemStack> items;
    private final int width;
    private final int height;
    private final AbstractContainerMenu menu;

    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        this.items = NonNullList.m_122780_(width * height, ItemStack.f_41583_);
        this.menu = menu;
        this.width = width;
        this.height = height;
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        if (!stack.m_41619_()) {
            items.set(slot, ItemStack.f_41583_);
        }
        return stack;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || amount <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = stack.m_41620_(amount);
        // A null menu is skipped here and in setItem, unlike the game, which calls the menu's
        // slotsChanged without a check and so throws for a null menu.
        if (menu != null) {
            menu.m_6199_(this);
        }
        return taken;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (menu != null) {
            menu.m_6199_(this);
        }
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        items.clear();
    }

    @Override
    public int m_39346_() {
        return width;
    }

    @Override
    public int m_39347_() {
        return height;
    }

    @Override
    public List<ItemStack> m_280657_() {
        return List.copyOf(items);
    }

    @Override
    public void m_5809_(StackedContents contents) {
        for (ItemStack stack : items) {
            contents.m_36491_(stack);
        }
    }
}
