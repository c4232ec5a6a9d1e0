/*
 * Provides a codec for NoiseBasedChunkGenerator that stores a biome_source and a settings field.
 * Decoding builds the generator and then uses reflection to swap its Supplier-typed field for one
 * that yields a single fixed fluid status at every position. Encoding recovers the settings holder
 * by scanning the declared fields. Any reflective failure surfaces as a RuntimeException.
 */
package com.evteVo.the_keeper.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.lang.reflect.Field;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

public class MixedNightmareChunkGeneratorCodec {
    /**
     * The BiFunction cast ties the constructor reference to the two decoded values, and stable
     * marks the decoded result's lifecycle as stable.
     */
    public static final Codec<NoiseBasedChunkGenerator> CODEC = RecordCodecBuilder.create((instance) ->
            instance.group(
                    BiomeSource.f_47888_.fieldOf("biome_source").forGetter(ChunkGenerator::m_62218_),
                    NoiseGeneratorSettings.f_64431_.fieldOf("settings").forGetter(MixedNightmareChunkGeneratorCodec::getSettings)
            ).apply(instance, instance.stable((BiFunction<BiomeSource, Holder<NoiseGeneratorSettings>, NoiseBasedChunkGenerator>) MixedNightmareChunkGeneratorCodec::create))
    );

    private static NoiseBasedChunkGenerator create(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
        NoiseBasedChunkGenerator generator = new NoiseBasedChunkGenerator(biomeSource, settings);
        replaceGlobalFluidPicker(generator, settings);
        return generator;
    }

    private static void replaceGlobalFluidPicker(NoiseBasedChunkGenerator generator, Holder<NoiseGeneratorSettings> settings) {
        NoiseGeneratorSettings noiseGeneratorSettings = settings.m_203334_();

        // One status, built from the settings' f_64444_ and f_64441_ values, is shared by all
        // lookups.
        Aquifer.FluidStatus defaultFluidStatus = new Aquifer.FluidStatus(
                noiseGeneratorSettings.f_64444_(),
                noiseGeneratorSettings.f_64441_()
        );

        // The coordinates are ignored, so the result never varies with x, y or z.
        Aquifer.FluidPicker noLavaPicker = (x, y, z) -> defaultFluidStatus;
        Supplier<Aquifer.FluidPicker> noLavaSupplier = () -> noLavaPicker;

        try {
            // The global fluid picker is the only Supplier-typed field, so it is located by type.
            for (Field field : NoiseBasedChunkGenerator.class.getDeclaredFields()) {
                if (field.getType() == Supplier.class) {
                    field.setAccessible(true);
                    // Only the first match in declaration order is written.
                    field.set(generator, noLavaSupplier);
                    return;
                }
            }

            // This is thrown inside the try, so the catch below rewraps it as the cause.
            throw new RuntimeException("Could not find globalFluidPicker field in NoiseBasedChunkGenerator");
        } catch (Exception e) {
            throw new RuntimeException("Failed to replace lava fluid picker", e);
        }
    }

    /**
     * Encoding getter that returns the first Holder-typed field whose held value is a
     * NoiseGeneratorSettings, so both the declared type and the runtime value are checked.
     */
    @SuppressWarnings("unchecked")
    private static Holder<NoiseGeneratorSettings> getSettings(NoiseBasedChunkGenerator generator) {
        try {
            for (Field field : NoiseBasedChunkGenerator.class.getDeclaredFields()) {
                if (Holder.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    Object value = field.get(generator);

                    // A null field value fails this check, and the scan moves on.
                    if (value instanceof Holder<?> holder) {
                        Object inner = holder.m_203334_();
                        if (inner instanceof NoiseGeneratorSettings) {
                            return (Holder<NoiseGeneratorSettings>) holder;
                        }
                    }
                }
            }
            // As above, this exception becomes the cause of the one thrown from the catch.
            throw new RuntimeException("Could not find settings field in NoiseBasedChunkGenerator");
        } catch (Exception e) {
            throw new RuntimeException("Failed to read NoiseGeneratorSettings", e);
        }
    }
}
