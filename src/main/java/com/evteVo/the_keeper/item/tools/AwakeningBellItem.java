/*
 * Lets a player charge a bell, with the BOW use animation, but only inside the mixed_nightmare
 * dimension. Elsewhere the server sends a status message and the handler returns m_19100_ without
 * starting use. Once use starts, the server-side per-tick handler works out ticks held from the
 * remaining use duration. On the exact tick that reaches the charge limit, it writes the player's
 * persistent active flag and timer, calls m_5810_, and starts a 100-tick cooldown on this item.
 */
package com.evteVo.the_keeper.item.tools;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * 唤醒铃：
 * - 仅在 the_keeper:mixed_nightmare 维度中可用
 * - 蓄力满 100 tick 后写入 the_keeper.awakening_bell_active 标记并重置计时
 */
public class AwakeningBellItem extends Item {
    /**
     * Compared against ticks held, which m_5929_ derives as m_8105_ minus remainingUseDuration.
     */
    private static final int MAX_CHARGE_TICKS = 100;

    public AwakeningBellItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON).m_41503_(0));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // A large fixed total, so remainingUseDuration counts down from 72000 and subtraction
        // recovers the ticks held.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        //维度检查
        ResourceKey<Level> nightmareDim = ResourceKey.m_135785_(
                Registries.f_256858_,
                new ResourceLocation("the_keeper", "mixed_nightmare")
        );
        if (level.m_46472_() != nightmareDim) {
            // The message is sent only on the server, so it is not shown twice, but both sides
            // return m_19100_.
            if (!level.f_46443_) {
                player.m_5661_(
                        Component.m_237115_("message.the_keeper.awakening_bell_inactive"),
                        true
                );
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        //维度满足，开始蓄力
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        if (level.f_46443_) {
            return;
        }

        if (livingEntity instanceof ServerPlayer serverPlayer) {
            // For example, remaining 71900 gives 100 ticks held, the only value that can trigger.
            int usedTicks = m_8105_(stack) - remainingUseDuration;
            // 蓄力满后仅在未激活时触发一次
            if (usedTicks == MAX_CHARGE_TICKS && !serverPlayer.getPersistentData().m_128471_("the_keeper.awakening_bell_active")) {
                serverPlayer.getPersistentData().m_128379_("the_keeper.awakening_bell_active", true);
                serverPlayer.getPersistentData().m_128405_("the_keeper.awakening_bell_timer", 0);
                serverPlayer.m_5810_();
                // 5 秒冷却
                serverPlayer.m_36335_().m_41524_(this, 100);
            }
            return;
        }
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.the_keeper.awakening_bell"));
    }
}
