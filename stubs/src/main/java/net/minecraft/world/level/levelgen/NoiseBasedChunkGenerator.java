// Stand-in for net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * The noise terrain generator: it keeps its settings and its global fluid picker (by default: the settings' fluid
 * below sea level, lava below y = -54, as the host's), though the stand-in makes no terrain with them.
 */
public class NoiseBasedChunkGenerator extends ChunkGenerator {
    private final Holder<NoiseGeneratorSettings> settings;
    private final Supplier<Aquifer.FluidPicker> globalFluidPicker;

    public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
        super(biomeSource);
        this.settings = settings;
        this.globalFluidPicker = () -> defaultFluidPicker(settings.m_203334_());
    }

    private static Aquifer.FluidPicker defaultFluidPicker(NoiseGeneratorSettings settings) {
        Aquifer.FluidStatus lava = new Aquifer.FluidStatus(-54, Blocks.f_49991_.m_49966_());
        Aquifer.FluidStatus sea = new Aquifer.FluidStatus(settings.f_64444_(), settings.f_64441_());
        return (x, y, z) -> y < Math.min(-54, settings.f_64444_()) ? lava : sea;
    }

    /** The fluid picker terrain generation would use (the mod replaces it through reflection). */
    public Aquifer.FluidPicker globalFluidPicker() { return globalFluidPicker.get(); }
}
