/*
 * A menu block with a horizontal FACING that holds a FlameOfWillBlockEntity and opens and drops
 * through MenuEntityBlock. FACING defaults to north. Structure rotation and mirroring turn it, and
 * placement points it back at the placer. When the block is replaced by another block, the
 * entity's item handler is dropped. On every tick, on both client and server,
 * FlameOfWillBlockEntity.tick runs.
 */
package com.evteVo.the_keeper.block.functional;

import com.evteVo.the_keeper.block.blockentity.FlameOfWillBlockEntity;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Made from a soul campfire by AshesOfDeadVolitionItem, which sets FACING. Its block entity copies
 * template ashes.
 */
public class FlameOfWillBlock extends MenuEntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public FlameOfWillBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default must use FACING, which createBlockStateDefinition below declares. Setting a
        // property the state definition lacks would throw.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // The rotation maps the stored direction. For example, a clockwise quarter turn moves
        // north to east.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror becomes a rotation of the stored direction, so a state with no FACING set
        // never reaches here.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The placer's horizontal look direction is reversed. A player looking north gets a block
        // facing south, toward them.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this declaration, every setValue on FACING above would fail.
        builder.m_61104_(FACING);
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FlameOfWillBlockEntity(pos, state);
    }

    @Override
    protected void dropContents(Level level, BlockPos pos, BlockEntity blockEntity) {
        if (blockEntity instanceof FlameOfWillBlockEntity be) {
            dropHandler(level, pos, be.getItemHandler());
        }
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // No client check here, so the ticker also runs in client levels. The helper gives null
        // when the asked type is not FLAME_OF_WILL_BE, which keeps the cast in the lambda safe.
        return m_152132_(blockEntityType, TheKeeperBlockEntities.FLAME_OF_WILL_BE.get(), (level1, pos, state1, blockEntity) -> FlameOfWillBlockEntity.tick(level1, pos, state1, (FlameOfWillBlockEntity) blockEntity));
    }
}
