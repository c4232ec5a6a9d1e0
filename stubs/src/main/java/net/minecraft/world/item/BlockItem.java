// Stand-in for net.minecraft.world.item.BlockItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The item of a block: it names itself after the block and places the block when used on one. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** useOn(context): places the block */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return place(new BlockPlaceContext(context));
    }

    /**
     * place(context): the block's placement state at the context's position (the clicked block when it can be
     * replaced, else the one in front of the clicked face), if it can survive there; then the block's setPlacedBy; uses one item unless creative.
     */
    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) {
            return InteractionResult.FAIL;
        }
        BlockState state = getPlacementState(context);
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        if (state == null || !state.m_60710_(level, pos)) {
            return InteractionResult.FAIL;
        }
        if (!level.m_7731_(pos, state, 11)) {
            return InteractionResult.FAIL;
        }
        Player player = context.m_43723_();
        BlockState placed = level.m_8055_(pos);
        if (placed.m_60713_(block)) {
            block.m_6402_(level, pos, placed, player, context.m_43722_());
        }
        if (player == null || !player.m_150110_().f_35937_) {
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /** getPlacementState(context): the block's state for placement */
    @Nullable
    protected BlockState getPlacementState(BlockPlaceContext context) {
        return block.m_5573_(context);
    }

    /** Block items are named after their block ("block.<namespace>.<path>"). */
    @Override
    public String getDescriptionId() {
        return makeDescriptionId("block", BuiltInRegistries.registry(Registries.f_256747_).m_7981_(block));
    }
}
