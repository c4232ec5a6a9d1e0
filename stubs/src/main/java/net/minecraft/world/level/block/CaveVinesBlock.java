// Stand-in for net.minecraft.world.level.block.CaveVinesBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * The head of cave vines: AGE plus BERRIES (default false). Abstract here because the stand-in has no
 * vanilla cave vines; subclasses name their head and body blocks.
 */
public abstract class CaveVinesBlock extends GrowingPlantHeadBlock implements CaveVines {
    public CaveVinesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_152949_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_152949_);
    }
}
