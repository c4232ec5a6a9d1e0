/*
 * A base for blocks whose block entity serves as a menu provider. On the server, use opens the
 * entity's menu with the block pos written for the client side. Removal that changes the block
 * type first calls the subclass's dropContents and then lets the base class remove the entity.
 * Subclasses supply the entity, the ticker and dropContents, usually by passing their item handler
 * to dropHandler.
 */
package com.evteVo.the_keeper.block.functional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

/**
 * A block whose block entity is a menu: use opens it with the block pos (the menus' client
 * constructors read it), and its contents drop when the block is replaced by another block.
 */
public abstract class MenuEntityBlock extends BaseEntityBlock {

    protected MenuEntityBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** Drops what the block entity at pos holds. */
    protected abstract void dropContents(Level level, BlockPos pos, BlockEntity blockEntity);

    /**
     * Puts each handler slot into a container of the same size at the same index, then scatters
     * that container at pos. Empty slots scatter nothing, so an empty handler yields no drops.
     */
    protected static void dropHandler(Level level, BlockPos pos, ItemStackHandler handler) {
        SimpleContainer inventory = new SimpleContainer(handler.getSlots());
        for (int i = 0; i < handler.getSlots(); i++) {
            inventory.m_6836_(i, handler.getStackInSlot(i));
        }
        Containers.m_19002_(level, pos, inventory);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock draws nothing by default, so MODEL is needed for the block model to
        // show.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The client reports success so the hand swings, and leaves opening the menu to the
        // server.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // openScreen sends pos with the open packet. If the entity at pos is not a MenuProvider,
        // nothing opens, but the use is still consumed.
        if (level.m_7702_(pos) instanceof MenuProvider menu) {
            NetworkHooks.openScreen((ServerPlayer) player, menu, pos);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // A change to a state of the same block, such as a new FACING, passes here and keeps both
        // the contents and the entity. The super call, which removes the entity, is also limited
        // to a real block change.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity != null) {
                dropContents(level, pos, blockEntity);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
}
