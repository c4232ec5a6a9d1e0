// Stand-in for net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/** Gives the block state a feature places at a position. */
public abstract class BlockStateProvider {
    /** simple(state) */
    public static SimpleStateProvider m_191384_(BlockState state) {
        return new SimpleStateProvider(state);
    }

    /** As data. */
    public abstract JsonObject toJson();

    /** getState(random, pos) */
    public abstract BlockState getState(RandomSource random, BlockPos pos);
}
