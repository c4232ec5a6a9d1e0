// Stand-in helper (the host's LegacyRandomSource plays this part): RandomSource over java.util.Random.
package net.minecraft.util;

import java.util.Random;

final class SeededRandomSource implements RandomSource {
    private final Random random;

    SeededRandomSource(long seed) {
        this.random = new Random(seed);
    }

    @Override public int m_188503_(int bound) { return random.nextInt(bound); }

    @Override public float m_188501_() { return random.nextFloat(); }

    @Override public double m_188500_() { return random.nextDouble(); }
}
