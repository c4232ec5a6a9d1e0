// Stand-in for net.minecraft.world.level.block.DropExperienceBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** An ore-like block that gives experience from a range when mined (recorded only). */
public class DropExperienceBlock extends Block {
    public DropExperienceBlock(BlockBehaviour.Properties properties, IntProvider xpRange) {
        super(properties);
    }
}
