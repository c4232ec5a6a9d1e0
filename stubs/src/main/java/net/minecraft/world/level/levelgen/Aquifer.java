// Stand-in for net.minecraft.world.level.levelgen.Aquifer (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

/** Which fluid fills open spaces under ground during terrain generation. */
public interface Aquifer {
    /** A fluid up to a level: positions below fluidLevel hold fluidType. */
    final class FluidStatus {
        final int fluidLevel;
        final BlockState fluidType;

        public FluidStatus(int fluidLevel, BlockState fluidType) {
            this.fluidLevel = fluidLevel;
            this.fluidType = fluidType;
        }

        public int fluidLevel() { return fluidLevel; }

        public BlockState fluidType() { return fluidType; }
    }

    /** Picks the fluid status at a position. */
    interface FluidPicker {
        FluidStatus computeFluid(int x, int y, int z);
    }
}
