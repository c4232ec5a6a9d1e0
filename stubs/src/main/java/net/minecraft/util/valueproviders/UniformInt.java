// Stand-in for net.minecraft.util.valueproviders.UniformInt (an int drawn evenly from min..max, both included).
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int min;
    private final int max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** of(min, max): both bounds included */
    public static UniformInt m_146622_(int min, int max) {
        if (max < min) throw new IllegalArgumentException("max must be >= min, got " + min + ".." + max);
        return new UniformInt(min, max);
    }

    @Override public int m_214085_(RandomSource random) {
        return min + random.m_188503_(max - min + 1);
    }

    @Override public String toString() { return "[" + min + "-" + max + "]"; }
}
