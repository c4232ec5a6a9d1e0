// Stand-in for net.minecraft.world.level.block.SignBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/** A sign of a wood type; it keeps a sign block entity (text editing is not simulated). */
public abstract class SignBlock extends BaseEntityBlock {
    protected SignBlock(BlockBehaviour.Properties properties, WoodType type) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SignBlockEntity(pos, state);
    }
}
