/*
 * Turns the user into a spectator for a short time on right-click, gated by a cooldown stored as
 * an absolute wall-clock deadline in a player attribute. The server-side use handler checks that
 * deadline and any running ghost effect, records where the player stood in persistent data,
 * switches game mode, applies the effect and moves the deadline forward. The bar methods read the
 * same attribute from the local player to draw cooldown progress.
 */
package com.evteVo.the_keeper.item.weapons.uniques;

import com.evteVo.the_keeper.item.tools.tool_procedure.ClientValueBridge;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class SpectatorGhostItem extends Item {
    /**
     * Twenty minutes: 20 × 60 × 1000 = 1,200,000 ms, added to the current time on each successful
     * use and used as the full span of the bar.
     */
    public static final long COOLDOWN_MILLIS = 20 * 60 * 1000L;

    public SpectatorGhostItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // State changes only run on the server; the client just reaches the final return.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            AttributeInstance attr = serverPlayer.m_21051_(TheKeeperAttributes.SPECTATOR_GHOST_NEXT_USE_TIME.get());
            if (attr == null) return InteractionResultHolder.m_19100_(stack);

            long now = System.currentTimeMillis();
            // The attribute holds a deadline in epoch milliseconds.
            long nextUseTime = (long) attr.m_22115_();
            if (now < nextUseTime) {
                serverPlayer.m_5661_(Component.m_237115_("message.the_keeper.spectator_ghost"), true);
                return InteractionResultHolder.m_19100_(stack);
            }

            // A use while the effect is still running is refused, so the saved origin is not
            // overwritten by the ghost's current position.
            if (serverPlayer.m_21023_(TheKeeperEffects.SPECTATOR_GHOST.get())) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // 元の位置と向きを保存
            CompoundTag tag = serverPlayer.getPersistentData();
            tag.m_128359_("SpectatorGhostDimension", serverPlayer.m_284548_().m_46472_().m_135782_().toString());
            tag.m_128347_("SpectatorGhostX", serverPlayer.m_20185_());
            tag.m_128347_("SpectatorGhostY", serverPlayer.m_20186_());
            tag.m_128347_("SpectatorGhostZ", serverPlayer.m_20189_());
            tag.m_128350_("SpectatorGhostYRot", serverPlayer.m_146908_());
            tag.m_128350_("SpectatorGhostXRot", serverPlayer.m_146909_());

            serverPlayer.m_143403_(GameType.SPECTATOR);

            // 8 × 20 = 160 ticks (8 seconds at 20 ticks per second), amplifier 0, not ambient, no
            // particles, icon shown.
            serverPlayer.m_7292_(new MobEffectInstance(TheKeeperEffects.SPECTATOR_GHOST.get(), 8 * 20, 0, false, false, true));

            // The cooldown starts only here, so refused attempts above never extend it.
            attr.m_22100_(now + COOLDOWN_MILLIS);
        }

        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        // Reads the local player rather than the stack, so every copy of this item shows the same
        // bar.
        Player player = ClientValueBridge.getClientPlayer();
        if (player == null) return false;

        AttributeInstance attr = player.m_21051_(TheKeeperAttributes.SPECTATOR_GHOST_NEXT_USE_TIME.get());
        if (attr == null) return false;

        return System.currentTimeMillis() < (long) attr.m_22115_();
    }

    @Override
    public int m_142158_(ItemStack stack) {
        Player player = ClientValueBridge.getClientPlayer();
        if (player == null) return 13;

        AttributeInstance attr = player.m_21051_(TheKeeperAttributes.SPECTATOR_GHOST_NEXT_USE_TIME.get());
        if (attr == null) return 13;

        long now = System.currentTimeMillis();
        long nextUseTime = (long) attr.m_22115_();

        if (now >= nextUseTime) return 13;

        long remaining = nextUseTime - now;
        // Progress grows from 0 to 1 as the cooldown elapses; e.g. 300,000 ms left gives 1 −
        // 300,000 / 1,200,000 = 0.75, and 13 × 0.75 = 9.75 rounds to 10.
        double progress = 1.0 - ((double) remaining / COOLDOWN_MILLIS);

        return Math.round((float) (13.0 * progress));
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0x55FFFF;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.the_keeper.spectator_ghost"));
    }
}
