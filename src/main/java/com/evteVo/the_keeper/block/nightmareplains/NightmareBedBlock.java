/*
 * A two-block bed that sends overworld players into the the_keeper:mixed_nightmare dimension.
 * Placement stores FOOT at the clicked position, and m_6402_ then writes the HEAD half one step
 * along the facing. Both halves find their partner through the same FOOT-forward/HEAD-backward
 * rule, so m_7417_ and m_6810_ can remove a half whose partner is gone. Using the bed on the
 * server in the overworld during the night window (or with the config override) records the
 * player's return position in persistent data, finds a standing spot at the same x/z in the target
 * level, clears it and moves the player there.
 */
package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.config.TheKeeperCommonConfig;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class NightmareBedBlock extends HorizontalDirectionalBlock {
    /**
     * Combined with the facing, PART tells each half where the other sits: FOOT looks one step
     * forward, HEAD one step backward.
     */
    public static final EnumProperty<Part> PART = EnumProperty.m_61587_("part", Part.class);

    /**
     * A slab 9 pixels tall over the full block footprint, returned for every state by m_5940_.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 9, 16);

    public NightmareBedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(PART, Part.FOOT));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The HEAD will go one step along m_8125_(). Placement is refused (null) when that cell is
        // outside the world border or fails m_60629_, so the head is never written into a cell
        // that fails those checks.
        Direction direction = context.m_8125_();
        BlockPos pos = context.m_8083_();
        BlockPos otherPos = pos.m_121945_(direction);
        Level level = context.m_43725_();
        if (!level.m_6857_().m_61937_(otherPos)) return null;
        if (!level.m_8055_(otherPos).m_60629_(context)) return null;

        return this.m_49966_()
                .m_61124_(f_54117_, direction)
                .m_61124_(PART, Part.FOOT);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only the server writes the HEAD half, using flag 3; it copies the facing from the FOOT
        // state that was just placed.
        if (!level.f_46443_) {
            Direction direction = state.m_61143_(f_54117_);
            BlockPos otherPos = pos.m_121945_(direction);
            level.m_7731_(otherPos, state.m_61124_(PART, Part.HEAD), 3);
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        Direction facing = state.m_61143_(f_54117_);
        Part part = state.m_61143_(PART);
        // Example: a FOOT facing NORTH at (0,64,0) expects its HEAD at (0,64,-1); that HEAD uses
        // the opposite direction, SOUTH, and arrives back at (0,64,0).
        BlockPos otherPos = (part == Part.FOOT) ? pos.m_121945_(facing) : pos.m_121945_(facing.m_122424_());

        // If the neighbour that changed is the partner cell and no longer holds this block with
        // the other PART, this half turns into air; any other neighbour change is left to the
        // parent.
        if (neighborPos.equals(otherPos) && !(neighborState.m_60713_(this) && neighborState.m_61143_(PART) != part)) {
            return Blocks.f_50016_.m_49966_();
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // This runs only when the position is changing to a different block. A partner that is
        // still present as the opposite half is set to air with flag 35, and removal then
        // continues through super.
        if (!state.m_60713_(newState.m_60734_())) {
            Direction direction = state.m_61143_(f_54117_);
            Part part = state.m_61143_(PART);
            BlockPos otherPos = (part == Part.FOOT) ? pos.m_121945_(direction) : pos.m_121945_(direction.m_122424_());
            BlockState otherState = level.m_8055_(otherPos);
            if (otherState.m_60713_(this) && otherState.m_61143_(PART) != part) {
                level.m_7731_(otherPos, Blocks.f_50016_.m_49966_(), 35);
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                      InteractionHand hand, BlockHitResult hitResult) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // 判断当前世界
        ResourceKey<Level> currentDim = level.m_46472_();
        ResourceKey<Level> nightmareDim = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_keeper", "mixed_nightmare"));

        if (currentDim == Level.f_46428_) { // 主世界
            // 判断时间是否晚上 (18000~22000)
            long time = level.m_46468_() % 24000;
            // Day time is taken mod 24000, so ticks 18000 to 21999 of any day qualify; for
            // example, 42500 gives 18500, which is inside the window. The config flag skips the
            // time check entirely.
            if ((time >= 18000 && time < 22000) || TheKeeperCommonConfig.ALLWAYS_NIGHTMARE_BEDTIME.get()) {
                if (player instanceof ServerPlayer serverPlayer) {
                    ServerLevel targetLevel = serverPlayer.f_8924_.m_129880_(nightmareDim);
                    // When the lookup yields null, nothing is written and no teleport happens, but
                    // SUCCESS is still returned. The six keys are written before the teleport, so
                    // they hold the overworld coordinates, rotation and a flag saying they were
                    // set.
                    if (targetLevel != null) {
                        // 记录返回位置（玩家坐标/朝向）
                        serverPlayer.getPersistentData().m_128347_("the_keeper.nightmare_return_x", serverPlayer.m_20185_());
                        serverPlayer.getPersistentData().m_128347_("the_keeper.nightmare_return_y", serverPlayer.m_20186_());
                        serverPlayer.getPersistentData().m_128347_("the_keeper.nightmare_return_z", serverPlayer.m_20189_());
                        serverPlayer.getPersistentData().m_128350_("the_keeper.nightmare_return_yaw", serverPlayer.m_146908_());
                        serverPlayer.getPersistentData().m_128350_("the_keeper.nightmare_return_pitch", serverPlayer.m_146909_());
                        serverPlayer.getPersistentData().m_128379_("the_keeper.nightmare_return_set", true);

                        // The block coordinates of the player's overworld position become the x/z
                        // column searched in the target level; no scaling is applied.
                        int x = serverPlayer.m_20183_().m_123341_();
                        int z = serverPlayer.m_20183_().m_123343_();

                        BlockPos safePos = findSafeTeleportPos(targetLevel, x, z);

                        // 清理脚、头及上方一格，避免窒息
                        clearTeleportSpace(targetLevel, safePos);

                        // 跨维度传送
                        serverPlayer.m_8999_(targetLevel, safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5,
                                serverPlayer.m_146908_(), serverPlayer.m_146909_());

                        serverPlayer.m_21219_(); // 清除所有状态效果
                    }
                }
            } else {
                // Outside the window and without the override, the only effect is a translated
                // message. All three dimension branches return SUCCESS.
                player.m_5661_(Component.m_237115_("message.the_keeper.nightmare_bed_in_overworld"), true); // 白天ban
            }
            return InteractionResult.SUCCESS;

        } else if (currentDim == nightmareDim) {
            player.m_5661_(Component.m_237115_("message.the_keeper.nightmare_bed_in_nightmare"), true); // 梦魇中提示
            return InteractionResult.SUCCESS;
        } else {
            player.m_5661_(Component.m_237115_("message.the_keeper.nightmare_bed_in_other"), true); // 其他维度ban
            return InteractionResult.SUCCESS;
        }
    }

    // 寻找可传送的安全位置（脚、头无碰撞，脚下有碰撞）
    private static BlockPos findSafeTeleportPos(ServerLevel level, int x, int z) {
        level.m_6325_(x >> 4, z >> 4); // 保证区块已加载
        // 从最高处向下扫描，寻找脚和头无碰撞、脚下有碰撞的位置
        int minY = level.m_141937_() + 1;
        // The scan runs from two below m_151558_() down to one above m_141937_(), which keeps head
        // (y+1) and below (y-1) inside that range. The first match from the top wins, so the
        // highest valid spot in the column is picked, for example a roof rather than a floor
        // beneath it.
        int maxY = level.m_151558_() - 2;
        for (int y = maxY; y >= minY; y--) {
            BlockPos foot = new BlockPos(x, y, z);
            BlockPos head = foot.m_7494_();
            BlockPos below = foot.m_7495_();

            // Both tests use only whether the collision shape is empty, so a block without
            // collision counts as free even when it is not air.
            boolean footFree = level.m_8055_(foot).m_60812_(level, foot).m_83281_();
            boolean headFree = level.m_8055_(head).m_60812_(level, head).m_83281_();
            boolean belowSolid = !level.m_8055_(below).m_60812_(level, below).m_83281_();

            // If no cell in the column qualifies, the fallback ten above m_5736_() is returned
            // without these tests; the caller still clears its three cells.
            if (footFree && headFree && belowSolid) return foot;
        }
        // 回退：海平面上方
        return new BlockPos(x, level.m_5736_() + 10, z);
    }

    // 将传送点的脚、头及上方一格清理为空气（不可破坏的方块除外）
    private static void clearTeleportSpace(ServerLevel level, BlockPos foot) {
        // Clears foot, head and the cell above the head. A spot found by the scan can still hold
        // non-colliding blocks at foot and head, and these are removed too.
        clearIfBreakable(level, foot);
        clearIfBreakable(level, foot.m_7494_());
        clearIfBreakable(level, foot.m_6630_(2));
    }

    private static void clearIfBreakable(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Cells that are already air (m_60795_) and cells with a negative m_60800_ are left in
        // place; anything else is set to air with flag 3.
        if (state.m_60795_()) return;
        if (state.m_60800_(level, pos) < 0) return; // 不破坏基岩
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        // Pistons cannot move either half, which would otherwise split the pair.
        return PushReaction.BLOCK;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotating and mirroring change only the facing and leave PART as it is, so the head/foot
        // offset follows the new facing.
        return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_)));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties have to be registered here, or the m_61124_ calls in the constructor and
        // in placement would fail for an unknown property.
        builder.m_61104_(f_54117_, PART);
    }

    /**
     * Each constant's m_7912_ string, "head" or "foot", is the value the PART EnumProperty uses
     * for it.
     */
    public enum Part implements StringRepresentable {
        HEAD("head"),
        FOOT("foot");

        private final String name;

        private Part(String name) {
            this.name = name;
        }

        @Override
        public String m_7912_() {
            return this.name;
        }
    }

    // 床被非创造模式玩家破坏时掉落床物品
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Only the half the player breaks drops the item (its partner goes without drops), so a
        // bed yields one item, not two. Breaks by players who pass m_7500_() drop nothing.
        if (!level.f_46443_ && !player.m_7500_()) {
            m_49840_(level, pos, new ItemStack(this));
        }
        super.m_5707_(level, pos, state, player);
    }
}
