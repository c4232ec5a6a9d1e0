// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.configurations;


public interface FeatureConfiguration {
}
