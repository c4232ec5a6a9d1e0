// Stand-in for net.minecraft.world.flag.FeatureFlagRegistry (the known feature flags).
package net.minecraft.world.flag;

public final class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    FeatureFlagRegistry() {
    }

    /** allFlags() */
    public FeatureFlagSet m_247355_() { return all; }
}
