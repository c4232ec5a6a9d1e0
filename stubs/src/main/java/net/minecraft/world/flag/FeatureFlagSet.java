// Stand-in for net.minecraft.world.flag.FeatureFlagSet (a set of experimental feature flags; the stand-in has none).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    FeatureFlagSet() {
    }
}
