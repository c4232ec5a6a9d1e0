/*
 * A player who has the THIEF effect and damages a Villager, WanderingTrader, Pillager, Vindicator
 * or Evoker receives a stack of Items.f_42616_ whose size is the effect level. The handler checks
 * the effect first, then the target type, then the level's m_5776_ flag. Only after all three pass
 * does it build the stack and hand it over.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class ThiefEffectControl {

    // 村人や邪悪な村人にダメージを与えるとエメラルドを得る
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {

            // 悪党の効果を受けているか
            if (!player.m_21023_(TheKeeperEffects.THIEF.get())) {
                return;
            }

            LivingEntity target = event.getEntity();

            if (!(target instanceof Villager ||
                    target instanceof WanderingTrader ||
                    target instanceof Pillager ||
                    target instanceof Vindicator ||
                    target instanceof Evoker)) {
                return;
            }

            // Returning when m_5776_ is true stops the stack from being made on that side, while
            // the checks before it only read state.
            if (player.m_9236_().m_5776_()) {return;}

            // 効果レベルを取得 (1から
            int amount = 1;
            // amount stays 1 unless the instance is found, so m_19564_() of 0 gives one item and 2
            // gives three.
            MobEffectInstance effect = player.m_21124_(TheKeeperEffects.THIEF.get());
            if (effect != null) {
                amount = effect.m_19564_() + 1;
            }

            ItemStack emeralds = new ItemStack(Items.f_42616_, amount);
            player.m_150109_().m_36054_(emeralds);
            // The stack first goes to the inventory from m_150109_. Whatever it still holds
            // afterwards, shown by m_41619_ being false, is passed to m_36176_.
            if (!emeralds.m_41619_()) {
                player.m_36176_(emeralds, false);
            }

        }
    }
}
