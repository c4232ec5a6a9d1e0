// Stand-in for net.minecraft.util.RandomSource (a random number source; the stand-in one is java.util.Random, seeded).
package net.minecraft.util;

public interface RandomSource {
    /** create(seed): the same seed gives the same sequence */
    static RandomSource m_216335_(long seed) {
        return new SeededRandomSource(seed);
    }

    /** nextInt(bound): 0 (inclusive) to bound (exclusive) */
    int m_188503_(int bound);

    /** nextFloat(): 0 to 1 */
    float m_188501_();

    /** nextDouble(): 0 to 1 */
    double m_188500_();
}
