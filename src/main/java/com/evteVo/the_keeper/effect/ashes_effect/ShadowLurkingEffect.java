/*
 * Links a Player holder's LURK_IN_DARK attribute to the player's state. When m_6144_ holds and the
 * light at the player's block is 5 or less, the base is set to 1 and the player is held in place
 * or moved down to the ground. findGround and getStandingY work out where that ground is. The
 * player also gets a 10-long f_19609_ instance, and both held items go on a 100 cooldown. When
 * m_6144_ does not hold, the base goes back to 0, and m_6386_ also sets it to 0.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class ShadowLurkingEffect extends MobEffect {
    public ShadowLurkingEffect() {
        super(MobEffectCategory.NEUTRAL, 0x1A1A1A);
    }
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // True for every duration, so the checks below run on each call.
        return true;
    }
    @Override
    public void m_6742_(@NotNull LivingEntity target, int amplifier) {
        if (target instanceof Player player) {
            // Skips all work, including writes to the attribute, when m_5776_ is true for the
            // level.
            if (player.m_9236_().m_5776_()) return;
            if (player.m_6144_()) {
                BlockPos pos = player.m_20183_();
                BlockState state = player.m_9236_().m_8055_(pos);
                int light = player.m_9236_().m_46803_(pos);

                // Light 0 to 5 counts as dark. At 6 or more this branch does nothing, and the
                // attribute keeps whatever value it had.
                if (light <= 5) {
                    double lurkValue  =  player.m_21133_(TheKeeperAttributes.LURK_IN_DARK.get());
                    // Writes only when the base is below 1, so repeated calls don't set it again
                    // each time.
                    if (lurkValue < 1){
                        player.m_21051_(TheKeeperAttributes.LURK_IN_DARK.get()).m_22100_(1);
                    }

                    BlockPos currentPos = player.m_20183_();

                    // When m_20096_ is false, the player is moved to the centre of the top of the
                    // ground block. For example, ground at (3, 60, -7) with a full-block shape
                    // gives (3.5, 61.0, -6.5). If findGround returns null, the player is not
                    // moved.
                    if (!player.m_20096_()) {
                        BlockPos ground = findGround(player.m_9236_(), currentPos);
                        if (ground != null) {
                            double standY = getStandingY(player.m_9236_(), ground);
                            player.m_6021_(ground.m_123341_() + 0.5, standY, ground.m_123343_() + 0.5);
                        }
                    } else {
                        // Teleporting to the player's current coordinates through m_6021_ keeps
                        // them in place on each call.
                        player.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());
                    }

                    // This instance is renewed on every call while the conditions hold, so its
                    // short length of 10 only matters once they stop.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 0, true, false));

                    // Runs on every dark call, so both held items stay on cooldown for as long as
                    // the player lurks.
                    applyHandCooldown(player);
                }
            }else {
                // Here only the failed m_6144_ check matters; the light level plays no part, and
                // the attribute is cleared once it is at least 1.
                double lurkValue  =  player.m_21133_(TheKeeperAttributes.LURK_IN_DARK.get());
                if (lurkValue >= 1){
                    player.m_21051_(TheKeeperAttributes.LURK_IN_DARK.get()).m_22100_(0);
                }
            }
        }
    }
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        if (entity instanceof Player player){
            // Sets the attribute to 0 without the at-least-1 check that the tick path uses.
            player.m_21051_(TheKeeperAttributes.LURK_IN_DARK.get()).m_22100_(0);
        }

    }
    /**
     * Puts the held item type on cooldown for 100, not just that one stack. An empty hand is
     * skipped.
     */
    private static void applyHandCooldown(Player player) {
        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();

        if (!mainHand.m_41619_()) {
            player.m_36335_().m_41524_(mainHand.m_41720_(), 100);
        }
        if (!offHand.m_41619_()) {
            player.m_36335_().m_41524_(offHand.m_41720_(), 100);
        }
    }
    private static BlockPos findGround(@NotNull Level level, BlockPos start) {
        BlockPos.MutableBlockPos pos = start.m_122032_();
        // Steps down one block at a time from start while it is above m_141937_. It returns null
        // if every block on the way has an empty collision shape.
        while (pos.m_123342_() > level.m_141937_()) {
            BlockState state = level.m_8055_(pos);
            if (!state.m_60812_(level, pos).m_83281_()) {
                // The first block found with a non-empty collision shape is the ground. This can
                // be start itself, for example a player standing inside a slab.
                return pos.m_7949_();
            }
            pos.m_122184_(0, -1, 0);
        }
        return null;
    }
    private static double getStandingY(@NotNull Level level, BlockPos ground) {
        BlockState state = level.m_8055_(ground);
        VoxelShape shape = state.m_60812_(level, ground);

        // A block with an empty shape gives its own base Y. findGround never returns such a block.
        if (shape.m_83281_()) {
            return ground.m_123342_();
        }
        // Adds the top of the collision shape. For example, a bottom slab at Y 60 with a maximum
        // of 0.5 gives 60.5.
        double maxY = shape.m_83297_(Direction.Axis.Y);
        return ground.m_123342_() + maxY;
    }
}
