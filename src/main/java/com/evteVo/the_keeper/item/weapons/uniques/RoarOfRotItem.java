/*
 * Defines a hold-and-release item. Using it starts a hold; on release, the server plays a roar,
 * gives ROT to every living non-player entity in an area grown by RANGE around the player, and
 * applies a 160-tick cooldown. m_8105_ returns MAX_USE_DURATION so that the release handler can
 * work out how long the item was held.
 */
package com.evteVo.the_keeper.item.weapons.uniques;

import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperSounds;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class RoarOfRotItem extends Item {
    private static final int MAX_USE_DURATION = 72000;
    private static final int MIN_CHARGE_TICKS = 10;
    private static final double RANGE = 24.0D;

    public RoarOfRotItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return MAX_USE_DURATION;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
        // Nothing happens on the client side or for entities that are not ServerPlayer instances.
        if (level.f_46443_) return;
        if (!(livingEntity instanceof ServerPlayer player)) return;

        // Held ticks are 72000 minus timeLeft. A release after 5 ticks (timeLeft 71995) is under
        // MIN_CHARGE_TICKS and does nothing, not even the sound or cooldown.
        int usedTicks = this.m_8105_(stack) - timeLeft;
        if (usedTicks < MIN_CHARGE_TICKS) return;

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                TheKeeperSounds.ROT_BEAST_ROAR.get(), SoundSource.PLAYERS, 1.0F, 1.0F);

        AABB area = player.m_20191_().m_82400_(RANGE);
        // The box is the player's m_20191_() grown through m_82400_ by RANGE. The filter keeps
        // entities whose m_6084_() is true and drops every Player, including the user.
        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, area,
                entity -> entity.m_6084_() && !(entity instanceof Player));

        for (LivingEntity target : targets) {
            // Each target gets ROT for 200 ticks at amplifier 2, not ambient, with particles and
            // icon shown.
            target.m_7292_(new MobEffectInstance(TheKeeperEffects.ROT.get(), 200, 2, false, true, true));
        }

        player.m_36335_().m_41524_(this, 160);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Only this one translated line is added, and the superclass tooltip method is not called.
        tooltip.add(Component.m_237115_("tooltip.the_keeper.roar_of_rot"));
    }
}
