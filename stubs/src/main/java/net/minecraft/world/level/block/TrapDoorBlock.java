// Stand-in for net.minecraft.world.level.block.TrapDoorBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/** A trapdoor of a block set type (opening is not simulated). */
public class TrapDoorBlock extends HorizontalDirectionalBlock {
    private final BlockSetType type;

    public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    public BlockSetType type() {
        return type;
    }
}
