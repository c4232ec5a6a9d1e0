// Stand-in for net.minecraft.core.dispenser.DefaultDispenseItemBehavior (throws one item out of the dispenser's face).
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    /** dispense(source, stack): execute; sounds and the smoke animation are not simulated */
    @Override public final ItemStack m_6115_(BlockSource source, ItemStack stack) {
        return m_7498_(source, stack);
    }

    /** execute(source, stack): one item appears just outside the facing side; returns the rest */
    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        Direction facing = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
        ItemStack one = stack.m_41620_(1);
        double x = source.m_7961_().m_123341_() + 0.5 + 0.7 * facing.m_122429_();
        double y = source.m_7961_().m_123342_() + 0.5 + 0.7 * facing.m_122430_();
        double z = source.m_7961_().m_123343_() + 0.5 + 0.7 * facing.m_122431_();
        source.m_7727_().m_7967_(new ItemEntity(source.m_7727_(), x, y, z, one));
        return stack;
    }
}
