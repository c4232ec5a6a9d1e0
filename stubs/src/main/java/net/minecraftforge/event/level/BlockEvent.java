// Stand-in for net.minecraftforge.event.level.BlockEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Base of the events about one block in a level. */
public class BlockEvent extends Event {
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    /** Posted before a player breaks a block; cancelling it keeps the block. */
    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) {
            super(level, pos, state);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }
    }

    /**
     * Posted when a tool action (strip, flatten, till...) is used on a block. The final state starts as the
     * original state; a listener may set another. The host uses the final state when it differs from the
     * original, else the block's own result; cancelling leaves the block unchanged.
     */
    @Cancelable
    public static class BlockToolModificationEvent extends BlockEvent {
        private final ToolAction toolAction;
        private BlockState finalState;

        public BlockToolModificationEvent(LevelAccessor level, BlockPos pos, BlockState originalState,
                                          ToolAction toolAction) {
            super(level, pos, originalState);
            this.toolAction = toolAction;
            this.finalState = originalState;
        }

        public ToolAction getToolAction() {
            return toolAction;
        }

        public void setFinalState(BlockState finalState) {
            this.finalState = finalState;
        }

        public BlockState getFinalState() {
            return finalState;
        }
    }
}
