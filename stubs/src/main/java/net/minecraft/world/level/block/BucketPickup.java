// Stand-in for net.minecraft.world.level.block.BucketPickup (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/** A block that an empty bucket can pick up. */
public interface BucketPickup {
    /** pickupBlock(level, pos, state): removes the fluid and returns the filled bucket, or EMPTY */
    ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state);
}
