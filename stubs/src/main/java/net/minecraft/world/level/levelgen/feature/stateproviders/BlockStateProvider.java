// Stand-in for net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/** Gives the block state a feature places at a position. */
public abstract class BlockStateProvider {
    /** CODEC: by type; the stand-in's one type is the simple state provider */
    public static final Codec<BlockStateProvider> CODEC = Codec.dispatch(BlockStateProvider::toJson,
            Map.of("minecraft:simple_state_provider", o -> m_191384_(BlockState.CODEC.decode(o.get("state")))));

    /** simple(state) */
    public static SimpleStateProvider m_191384_(BlockState state) {
        return new SimpleStateProvider(state);
    }

    /** As data. */
    public abstract JsonObject toJson();

    /** getState(random, pos) */
    public abstract BlockState getState(RandomSource random, BlockPos pos);
}
