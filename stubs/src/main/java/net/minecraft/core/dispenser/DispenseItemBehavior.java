// Stand-in for net.minecraft.core.dispenser.DispenseItemBehavior (what a dispenser does with one kind of item).
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    /** dispense(source, stack): returns what is left of the stack */
    ItemStack m_6115_(BlockSource source, ItemStack stack);
}
