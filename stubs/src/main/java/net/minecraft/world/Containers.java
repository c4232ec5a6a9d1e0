// Stand-in for net.minecraft.world.Containers (host API, built from the mod's calls; no host code).
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Dropping a container's contents into the world. */
public class Containers {
    /** dropContents(level, pos, container): every non-empty slot dropped as an item entity at the block */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            dropItemStack(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), container.m_8020_(i));
        }
    }

    /** dropItemStack(level, x, y, z, stack): the stack as an item entity in the middle of the block at x, y, z */
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        if (stack.m_41619_()) {
            return;
        }
        level.m_7967_(new ItemEntity(level, x + 0.5D, y + 0.5D, z + 0.5D, stack.m_41777_()));
        stack.m_41764_(0);
    }
}
