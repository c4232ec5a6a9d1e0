/*
 * A furnace-like block that keeps a horizontal facing and a lit flag in its state, owns a
 * PossessingFlameFurnaceBlockEntity and hands the real work to it. Placement sets FACING and
 * clears LIT, and rotation and mirroring keep FACING consistent. Right-clicking on the server
 * opens the block entity's screen. Removing the block asks the entity to drop its contents, and
 * the ticker sends each tick to the entity's static tick method.
 */
package com.evteVo.the_keeper.block.functional;

import com.evteVo.the_keeper.block.blockentity.PossessingFlameFurnaceBlockEntity;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class PossessingFlameFurnaceBlock extends BaseEntityBlock {
    /**
     * Both properties must also be added in the state-definition builder below, because the
     * constructor and placement set values for both.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public PossessingFlameFurnaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces north and is unlit; placement replaces FACING anyway.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is turned into the rotation that the mirror gives for the current facing, and
        // that rotation is applied to the state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The front faces the placing player, because FACING is the opposite of the horizontal
        // direction they look in; LIT always starts false.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(LIT, false);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PossessingFlameFurnaceBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The client only reports success so the hand swings; the menu is opened on the server
        // side, where the player is a ServerPlayer and the cast holds.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof PossessingFlameFurnaceBlockEntity furnaceBlockEntity) {
            NetworkHooks.openScreen((ServerPlayer) player, furnaceBlockEntity, pos);
        }
        // CONSUME is returned even when no matching block entity is found, so the click still
        // counts as handled.
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop only when a different block replaces this one; a state change on the same
        // block, such as toggling LIT, keeps the block entity and its items.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof PossessingFlameFurnaceBlockEntity furnaceBlockEntity) {
                furnaceBlockEntity.drops();
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The helper returns this ticker only when the requested type is the furnace entity type,
        // which makes the cast in the lambda hold; for any other type it returns null and nothing
        // ticks.
        return m_152132_(blockEntityType, TheKeeperBlockEntities.POSSESSING_FLAME_FURNACE_BE.get(), (level1, pos, state1, blockEntity) -> PossessingFlameFurnaceBlockEntity.tick(level1, pos, state1, (PossessingFlameFurnaceBlockEntity) blockEntity));
    }
}
