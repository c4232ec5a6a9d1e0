// Stand-in for net.minecraft.world.level.dimension.DimensionType (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.dimension;

/**
 * The fixed properties of a kind of dimension.
 *
 * @param f_63857_ ultraWarm: water evaporates (the nether)
 * @param minY     the lowest y that holds blocks
 * @param height   how many block layers there are above minY
 */
public record DimensionType(boolean f_63857_, int minY, int height) {
    /** The overworld's: not ultra-warm, y from -64 up to 319. */
    public static final DimensionType OVERWORLD = new DimensionType(false, -64, 384);
}
