// Stand-in for net.minecraft.world.flag.FeatureFlags (the feature flag registry).
package net.minecraft.world.flag;

public class FeatureFlags {
    /** REGISTRY */
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}
