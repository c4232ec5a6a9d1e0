/*
 * Registers one chunk generator codec, taken from MixedNightmareChunkGeneratorCodec, under the id
 * "the_keeper:mixed_nightmare_noise" through a deferred register.
 */
package com.evteVo.the_keeper.regi;

import com.mojang.serialization.Codec;
import com.evteVo.the_keeper.worldgen.MixedNightmareChunkGeneratorCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperChunkGenerators {
    public static final DeferredRegister<Codec<? extends ChunkGenerator>> CHUNK_GENERATORS =
            DeferredRegister.create(Registries.f_256783_, "the_keeper");

    /**
     * The registry holds codecs rather than generator instances; serialized generator data that
     * names this id is decoded with that codec.
     */
    public static final RegistryObject<Codec<? extends ChunkGenerator>> MIXED_NIGHTMARE_NOISE =
            CHUNK_GENERATORS.register("mixed_nightmare_noise",
                    ()-> MixedNightmareChunkGeneratorCodec.CODEC);
}
