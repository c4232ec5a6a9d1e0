// Stand-in for net.minecraft.world.level.block.CaveVines (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** What both cave vine blocks share: the BERRIES flag. */
public interface CaveVines {
    /** BERRIES */
    BooleanProperty f_152949_ = BlockStateProperties.BERRIES;
}
