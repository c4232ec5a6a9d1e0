/*
 * Harmful effect that strips items from whatever carries it, acting only when the level's f_46443_
 * flag is false. The tick hook m_6742_ sends players to handlePlayerInstant, which drops a copy of
 * each non-empty inventory slot and armor piece and then empties those slots. Any other living
 * entity goes to handleMobInstant, which clears one held item and then removes the effect. Only
 * the mob path removes the effect, so a player keeps it and later calls find whatever they have
 * picked up since.
 */
package com.evteVo.the_keeper.effect.debuff;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GhostlyMischiefEffect extends MobEffect {

    public GhostlyMischiefEffect() {
        super(MobEffectCategory.HARMFUL, 0x3366
        );
    }

    @Override
    public boolean m_8093_() {
        return false;
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns true for every duration and amplifier, so m_6742_ is not limited to particular
        // ticks.
        return true;
    }

    @Override
    public void m_6742_(LivingEntity target, int amplifier) {

        if (target.m_9236_().f_46443_) return;

        if (target instanceof Player player) {
            handlePlayerInstant(player);
        } else {
            handleMobInstant(target);
        }
    }

    private void handlePlayerInstant(Player player) {

        if (player.m_9236_().f_46443_) return;

        Inventory inv = player.m_150109_();

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_()) {
                // The copy is dropped before the slot is set to the empty stack, so the dropped
                // entity and the cleared slot never share one stack object.
                player.m_36176_(stack.m_41777_(), true);
                inv.m_6836_(i, ItemStack.f_41583_);
            }
        }

        // Armor goes through the equipment slots, filtered to type ARMOR, using the same
        // drop-then-clear order as the inventory loop.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                ItemStack stack = player.m_6844_(slot);
                if (!stack.m_41619_()) {
                    player.m_36176_(stack.m_41777_(), true);
                    player.m_8061_(slot, ItemStack.f_41583_);
                }
            }
        }

        // m_6596_ and m_38946_ run once, after both loops, not once per slot.
        inv.m_6596_();
        player.f_36096_.m_38946_();
    }

    private void handleMobInstant(LivingEntity mob) {

        // The held stack is replaced, not dropped, and only one hand is cleared per call: the main
        // hand if it holds anything, otherwise the offhand.
        if (!mob.m_21205_().m_41619_()) {
            mob.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        } else if (!mob.m_21206_().m_41619_()) {
            mob.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        }

        // With the effect removed after this single pass, a mob holding items in both hands loses
        // only the main-hand item.
        if (!mob.m_9236_().f_46443_) {
            mob.m_21195_(TheKeeperEffects.GHOSTLY_MISCHIEF.get());
        }
    }
}
