// Stand-in for net.minecraft.world.level.block.HayBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A hay bale: a pillar block. */
public class HayBlock extends RotatedPillarBlock {
    public HayBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
