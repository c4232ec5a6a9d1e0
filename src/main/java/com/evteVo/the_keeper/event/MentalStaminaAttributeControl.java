/*
 * Tracks each player's mental stamina as attribute values and moves it with damage, time and
 * equipment. onLivingHurt drains MENTAL_STAMINA in mixed_nightmare, scaled by MENTAL_DEFENCE.
 * onPlayerTick runs on the server at tick end: it applies FEAR when stamina is low, clamps stamina
 * to the maximum, kills at zero and adds slow recovery. onPlayerRespawn refills stamina. The
 * killing blow uses MENTAL_GENERIC, which onLivingHurt skips, so the kill drains nothing further.
 */
package com.evteVo.the_keeper.event;

import com.evteVo.the_keeper.item.tools.tool_procedure.getLanternEquippingUtil;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class MentalStaminaAttributeControl {

    /**
     * Both dimension checks build their ResourceLocation on each call and compare it with equals,
     * so only that exact namespace and path match.
     */
    private static boolean isMixedNightmare(Level level) {
        final ResourceLocation MIXED_NIGHTMARE =
                new ResourceLocation("the_keeper","mixed_nightmare");
        return level.m_46472_().m_135782_().equals(MIXED_NIGHTMARE);
    }
    private static boolean isOverWorld(Level level) {
        final ResourceLocation OVERWORLD =
                new ResourceLocation("minecraft","overworld");
        return level.m_46472_().m_135782_().equals(OVERWORLD);

    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {

        // 정신 데미지는 무조건 패스
        if (event.getSource().m_276093_(TheKeeperDamageTypes.MENTAL_GENERIC)) {
            return;
        }

        // 플레이어 정신력 감소
        if (event.getEntity() instanceof Player player) {
            // 플레이어가 악몽세계일 때만
            if (isMixedNightmare(player.m_9236_())) {

                // 받는 데미지
                double damage = event.getAmount();
                // 플레이어 정신력
                double mental = player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22135_();
                // 플레이어 방어력 (1-방어력)을 곱해서 경감량 계싼
                double def = player.m_21051_(TheKeeperAttributes.MENTAL_DEFENCE.get()).m_22135_();

                // Defence scales the loss: with mental 50, damage 10 and def 0.22, the result is
                // 50 - 10 * 0.78 = 42.2. With def 0, the full damage is lost.
                double newMental = mental - (damage * (1 - def));

                // The floor at 0 leaves the death check in onPlayerTick to act on its next
                // once-per-second pass.
                if (newMental <= 0) {
                    newMental = 0;
                }

                player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(newMental);
            }
        }
    }

    // 엔티티 틱 마다. 즉 0.05초 마다 발동함
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // 틱이 끝났을때로 조건
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        // 사이드는 서버사이드로
        final Player player = event.player;
        if (player.m_9236_().f_46443_) {
            return;
        }

        // 죽었으면 리턴
        if (player.m_21224_())
            return;

        // mental is read once per tick, and every later write starts from it. Recoveries landing
        // on the same tick therefore raise stamina by only 1 in total: stability and lantern at
        // tick 100, and the overworld one as well at tick 200.
        double mental = player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22135_();
        final double maxMental = player.m_21051_(TheKeeperAttributes.MAX_MENTAL_STAMINA.get()).m_22135_();

        // 공포 효과가 없을 때만
        if (!player.m_21023_(TheKeeperEffects.FEAR.get())) {
            // 정신력 비율이 0.2이하 일때 공포 효과
            if (0.2 >= mental / maxMental) {
                player.m_7292_(new MobEffectInstance(
                        TheKeeperEffects.FEAR.get(), 80, 0, true, true
                ));
            }
        }
        // 1초마다 실행
        if ( event.player.f_19797_ % 20 == 0 ) {
            // 최대 정신력보다 현재 정신력이 높을 경우 정신력 조절
            if (mental > maxMental) {
                player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(maxMental);
            }
            // 0되면 바로의 죽도록
            if (mental <= 0) {
                // 멘탈 데미지 소스로 정신사망
                // The damage type is looked up from this level's registry on each kill.
                Holder<DamageType> typeHolder = player.m_9236_().m_9598_()
                        .m_175515_(Registries.f_268580_).m_246971_(TheKeeperDamageTypes.MENTAL_GENERIC);
                DamageSource killSource = new DamageSource(typeHolder, player);
                player.m_6469_(killSource, 666666.0F);
            }
        }

        // 5초마다
        if (event.player.f_19797_ % 100 == 0) {

            // 배고픔이 충분할 때 안정성 인챈트가 있다면 1 회복
            if (player.m_36324_().m_38702_() >= 20) {
                int stabilityLevel = EnchantmentHelper.m_44843_(
                        TheKeeperEnchantments.STABILITY.get(), player.m_6844_(EquipmentSlot.CHEST)
                );
                if (stabilityLevel > 0 && mental < maxMental) {
                    player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(mental + 1);
                }
            }

            // 귀신등불 가지고있으면 1 회복
            if (getLanternEquippingUtil.hasLanternOfKeeper(player) && mental < maxMental) {
                player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(mental + 1);
            }
        }

        // 2초마다
        if (event.player.f_19797_ % 40 == 0) {
            // 오버월드에서 영혼불꽃 효과가 없으면 1 회복
            if (isOverWorld(player.m_9236_())
                    && !player.m_21023_(TheKeeperEffects.SOUL_FLAME.get())
                    && mental < maxMental) {
                mental += 1;
                if (mental > maxMental) {
                    mental = maxMental;
                }
                player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(mental);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // 플레이어 최대 정신력
            final double maxMental = player.m_21051_(
                    TheKeeperAttributes.MAX_MENTAL_STAMINA.get()).m_22135_();
            // 재부활시 정신력 만땅으로
            player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(maxMental);
        }
    }
}
