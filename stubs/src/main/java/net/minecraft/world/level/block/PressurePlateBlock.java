// Stand-in for net.minecraft.world.level.block.PressurePlateBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/** A pressure plate (redstone is not simulated). */
public class PressurePlateBlock extends Block {
    public PressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
    }

    /** Which entities press the plate. */
    public enum Sensitivity {
        EVERYTHING,
        MOBS
    }
}
