// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

/** How a tree is built: trunk and foliage blocks and their shapes. */
public class TreeConfiguration implements FeatureConfiguration {
    /** CODEC: the fields toJson writes */
    public static final Codec<TreeConfiguration> CODEC = Codec.of(json -> {
        JsonObject o = json.getAsJsonObject();
        // Only these six keys are read; keys the game's tree codec also reads, such as decorators,
        // dirt_provider and force_dirt, are neither read nor kept in this stub.
        return new TreeConfiguration(BlockStateProvider.CODEC.decode(o.get("trunk_provider")), TrunkPlacer.CODEC.decode(o.get("trunk_placer")),
                BlockStateProvider.CODEC.decode(o.get("foliage_provider")), FoliagePlacer.CODEC.decode(o.get("foliage_placer")),
                FeatureSize.CODEC.decode(o.get("minimum_size")), o.has("ignore_vines") && o.get("ignore_vines").getAsBoolean());
    }, TreeConfiguration::toJson);

    public final BlockStateProvider trunkProvider;
    public final TrunkPlacer trunkPlacer;
    public final BlockStateProvider foliageProvider;
    public final FoliagePlacer foliagePlacer;
    public final FeatureSize minimumSize;
    public final boolean ignoreVines;

    protected TreeConfiguration(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                                FoliagePlacer foliagePlacer, FeatureSize minimumSize, boolean ignoreVines) {
        this.trunkProvider = trunkProvider;
        this.trunkPlacer = trunkPlacer;
        this.foliageProvider = foliageProvider;
        this.foliagePlacer = foliagePlacer;
        this.minimumSize = minimumSize;
        this.ignoreVines = ignoreVines;
    }

    /** As data: the providers, placers and size with ignore_vines. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("trunk_provider", trunkProvider.toJson());
        json.add("trunk_placer", trunkPlacer.toJson());
        json.add("foliage_provider", foliageProvider.toJson());
        json.add("foliage_placer", foliagePlacer.toJson());
        json.add("minimum_size", minimumSize.toJson());
        json.addProperty("ignore_vines", ignoreVines);
        return json;
    }

    public static class TreeConfigurationBuilder {
        private final BlockStateProvider trunkProvider;
        private final TrunkPlacer trunkPlacer;
        private final BlockStateProvider foliageProvider;
        private final FoliagePlacer foliagePlacer;
        private final FeatureSize minimumSize;
        private boolean ignoreVines;

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                                        FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.minimumSize = minimumSize;
        }

        /** ignoreVines() */
        public TreeConfigurationBuilder m_68244_() {
            this.ignoreVines = true;
            return this;
        }

        /** build() */
        public TreeConfiguration m_68251_() {
            // Builds without decorators or a dirt provider, unlike the game's builder, which also
            // carries those into the configuration.
            return new TreeConfiguration(trunkProvider, trunkPlacer, foliageProvider, foliagePlacer, minimumSize, ignoreVines);
        }
    }
}
