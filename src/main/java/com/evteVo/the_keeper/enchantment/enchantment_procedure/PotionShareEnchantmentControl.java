/*
 * Shares potion effects when a player finishes using an item that matches Items.f_42589_, but only
 * where m_5776_ is false. Sharing needs POTION_SHARE on the head stack or ANOTHER_WITCHES_HAT worn
 * as a helmet or in a Curios slot, and the hat widens the radius from 20 to 26. isShareTarget
 * picks eligible nearby entities, isDebuff drops harmful effects, and each remaining effect is
 * applied to each target as a fresh copy.
 */
package com.evteVo.the_keeper.enchantment.enchantment_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEnchantments;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperTags;

import java.util.List;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class PotionShareEnchantmentControl {
    @SubscribeEvent
    public static void onPotionDrinkFinish(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // The body runs only when m_5776_ reports false for the player's level.
        if (!player.m_9236_().m_5776_()) {
            ItemStack drinkItem = event.getItem();
            // 判断是不是药水
            if (!drinkItem.m_150930_(Items.f_42589_)) return;

            // 判断有无附魔
            ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
            int level = helmet.getEnchantmentLevel(TheKeeperEnchantments.POTION_SHARE.get());
            // Any one of three conditions suffices: enchantment level 1 or more, the hat in the
            // head slot, or the hat in a Curios slot.
            if(level < 1 && !helmet.m_150930_(TheKeeperItems.ANOTHER_WITCHES_HAT.get()) && !hasWitchesHat(player)) return;

            // 有无女巫帽，有的话范围扩大
            double area = 20D;
            // This repeats the same hat checks as the gate above; with a hat the range is 26,
            // otherwise 20.
            if(helmet.m_150930_(TheKeeperItems.ANOTHER_WITCHES_HAT.get()) || hasWitchesHat(player)) {
                area = 26D;
            }

            // The effects are read from the used stack; if the list is empty, the loops below
            // apply nothing.
            List<MobEffectInstance> potionEffectInstantList = PotionUtils.m_43547_(drinkItem);
            // 在玩家碰撞箱向外扩展的范围内寻找
            AABB searchArea = player.m_20191_().m_82400_(area);
            // The drinker is excluded, and every other entity must pass isShareTarget.
            List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class,searchArea,
                    e -> e != player && isShareTarget(e));

            // 分享药效
            for (LivingEntity target : targets) {
                for (MobEffectInstance e : potionEffectInstantList) {
                    // 如果是“有害”（DEBUFF），跳过
                    if(isDebuff(e)) {
                        continue;
                    }
                    // Each target gets a new instance built from e rather than the list entry
                    // itself, so no two targets hold the same object.
                    target.m_7292_(new MobEffectInstance(e));
                }
            }
        }
    }

    /**
     * Players always qualify. Other entities must be in the POTION_SHARE_TARGETS tag, and a Mob is
     * also rejected while its m_5448_ target is a Player. A tagged entity that is not a Mob passes
     * on the tag alone.
     */
    private static boolean isShareTarget(LivingEntity entity) {
        // 玩家随意
        if(entity instanceof Player) {
            return true;
        }

        // 友好或中立生物
        if (!entity.m_6095_().m_204039_(TheKeeperTags.POTION_SHARE_TARGETS)) {
            return false;
        }

        if (entity instanceof Mob mob) {
            LivingEntity target = mob.m_5448_();
            // A null target fails the instanceof check, so a mob with no target is accepted.
            if (target instanceof Player) {
                return false;
            }
        }

        return true;
    }

    private static boolean isDebuff(MobEffectInstance inst) {
        return inst.m_19544_().m_19483_() == MobEffectCategory.HARMFUL;
    }

    /**
     * Returns true when Curios finds ANOTHER_WITCHES_HAT equipped in any curio slot; the drink
     * handler may call it twice per finished drink.
     */
    public static boolean hasWitchesHat(Player player) {
        return CuriosApi.getCuriosHelper().findEquippedCurio(TheKeeperItems.ANOTHER_WITCHES_HAT.get(), player).isPresent();
    }
}
