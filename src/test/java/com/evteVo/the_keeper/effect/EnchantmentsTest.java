/*
 * Checks the enchantments by putting enchanted stacks in player hands or armour slots, then
 * dealing damage, drinking potions, posting block events or ticking and reading back health,
 * effects, drops and attributes. Compatibility and item checks call the enchantment methods
 * directly. The attribute tests show how the armour enchantments add per level, are capped and
 * count only in certain slots.
 */
package com.evteVo.the_keeper.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.regi.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The enchantments: their handlers, attribute modifiers and the items they go on. */
class EnchantmentsTest extends EffectBase {

    /**
     * The stack gets the given level as is, so levels above the normal maximum can be tested.
     */
    static ItemStack enchanted(Item item, RegistryObject<Enchantment> ench, int lvl) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(ench.get(), lvl);
        return stack;
    }

    @Test
    void enderSlayerHitsEndersHarder() {
        ServerPlayer p = player(0);
        p.m_21008_(InteractionHand.MAIN_HAND, enchanted(Items.f_42385_, TheKeeperEnchantments.ENDER_SLAYER, 2));
        // Both mobs start at 20. The Enderman keeps 14 after a 1-damage hit, so level 2 adds 5,
        // while the other mob loses only the base 1.
        Mob ender = mob(EntityType.ENDERMAN, 2), other = mob(EntityType.f_20505_, 3);
        ender.m_6469_(source(DamageTypes.f_268433_, p), 1);
        other.m_6469_(source(DamageTypes.f_268433_, p), 1);
        assertEquals(14, ender.m_21223_(), 1e-4);
        assertEquals(other.m_21233_() - 1, other.m_21223_(), 1e-4);
    }

    @Test
    void exclusiveEnchantments() {
        Enchantment slayer = TheKeeperEnchantments.ENDER_SLAYER.get();
        // Ender Slayer refuses that vanilla enchantment and any DamageEnchantment, even a new
        // instance. It accepts Potion Share, and Noble Soul and Stability refuse each other both
        // ways.
        assertFalse(slayer.isCompatibleWith(Enchantments.f_44956_));
        assertFalse(slayer.isCompatibleWith(new DamageEnchantment(Enchantment.Rarity.COMMON, 0, EquipmentSlot.MAINHAND)));
        assertTrue(slayer.isCompatibleWith(TheKeeperEnchantments.POTION_SHARE.get()));
        assertFalse(TheKeeperEnchantments.NOBLE_SOUL.get().isCompatibleWith(TheKeeperEnchantments.STABILITY.get()));
        assertFalse(TheKeeperEnchantments.STABILITY.get().isCompatibleWith(TheKeeperEnchantments.NOBLE_SOUL.get()));
    }

    /**
     * The potion use starts on the use call, and 32 ticks let it finish so the drink handlers
     * fire.
     */
    void drink(ServerPlayer p, Potion potion) {
        p.m_21008_(InteractionHand.MAIN_HAND, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion));
        p.m_21205_().m_41720_().m_7203_(level, p, InteractionHand.MAIN_HAND);
        ticks(32);
    }

    LivingEntity villager(double x, LivingEntity target) {
        Villager v = EntityType.VILLAGER.m_20615_(level);
        v.m_6034_(x, 64, 0);
        level.m_7967_(v);
        // A null target leaves the villager neutral. Giving the drinker as target makes it hostile
        // for the sharing check.
        v.m_6710_(target);
        return v;
    }

    @Test
    void potionShareGivesGoodEffectsToFriendsNearby() {
        ServerPlayer p = player(0), friend = player(15), far = player(30);
        p.m_8061_(EquipmentSlot.HEAD, enchanted(Items.f_42468_, TheKeeperEnchantments.POTION_SHARE, 1));
        LivingEntity villager = villager(5, null), angry = villager(-5, p);
        Mob ender = mob(EntityType.ENDERMAN, 3);
        // Regeneration reaches the friend at 15 blocks and the neutral villager. It does not reach
        // the player at 30, the villager targeting the drinker, or the Enderman.
        drink(p, Potions.REGENERATION);
        assertTrue(p.m_21023_(MobEffects.f_19605_));
        assertTrue(friend.m_21023_(MobEffects.f_19605_));
        assertTrue(villager.m_21023_(MobEffects.f_19605_));
        for (LivingEntity e : List.of(far, angry, ender)) assertFalse(e.m_21023_(MobEffects.f_19605_));
        // Poison drunk next is not passed on, so only good effects are shared.
        drink(p, Potions.POISON);
        assertFalse(friend.m_21023_(MobEffects.f_19614_));
    }

    List<ItemEntity> breakWithSuperSilkTouch(ServerPlayer p, BlockPos pos, net.minecraft.world.level.block.Block block) {
        p.m_21008_(InteractionHand.MAIN_HAND, enchanted(Items.f_42385_, TheKeeperEnchantments.SUPER_SILK_TOUCH, 1));
        level.m_46597_(pos, block.m_49966_());
        // Only the event is posted, so the block is not broken by the game. Any item entity within
        // one block of it comes from the enchantment's handler.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), p));
        return level.m_6443_(ItemEntity.class, new net.minecraft.world.phys.AABB(pos).m_82400_(1), e -> true);
    }

    @Test
    void superSilkTouchDropsBlocksThatDropNothing() {
        // A block that drops nothing by itself gives exactly one item, itself.
        List<ItemEntity> drops = breakWithSuperSilkTouch(player(0), new BlockPos(1, 64, 0), Blocks.f_152491_);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).m_32055_().m_150930_(Items.BUDDING_AMETHYST));
    }

    @Test
    void superSilkTouchLeavesOrdinaryDropsAndCreative() {
        // A block with an ordinary drop gets no extra item, and a creative player gets nothing
        // even from the block that drops nothing.
        assertTrue(breakWithSuperSilkTouch(player(0), new BlockPos(1, 64, 0), Blocks.f_152490_).isEmpty());
        ServerPlayer creative = player(10);
        creative.m_143403_(GameType.CREATIVE);
        assertTrue(breakWithSuperSilkTouch(creative, new BlockPos(11, 64, 0), Blocks.f_152491_).isEmpty());
    }

    @Test
    void spongeAndLanternEnchantmentsGoOnlyOnTheirItems() {
        ItemStack sponge = new ItemStack(TheKeeperItems.ABSORPTION_SPONGE.get());
        ItemStack lantern = new ItemStack(TheKeeperItems.LANTERN_OF_GHOST.get());
        // Natural Drying does not go on the lantern, and Great Vengeful Ghost goes on the lantern
        // but not the sponge.
        assertFalse(TheKeeperEnchantments.NATURAL_DRYING.get().m_6081_(lantern));
        assertTrue(TheKeeperEnchantments.GREAT_VENGEFUL_GHOST.get().m_6081_(lantern));
        assertFalse(TheKeeperEnchantments.GREAT_VENGEFUL_GHOST.get().m_6081_(sponge));
    }

    @Test
    void strongMentalAndFearResistanceRaiseTheWearersAttributes() {
        ServerPlayer p = player(0);
        // Strong Mental 2 adds 7.5 a level, so the maximum is 20 + 15 = 35. Fear Resistance adds
        // 0.055 a level: 3 on the chest and 1 on the head give 0.165 + 0.055 over the base 0.01.
        ItemStack chest = enchanted(TheKeeperItems.DIRTY_CLOTHES.get(), TheKeeperEnchantments.STRONG_MENTAL, 2);
        chest.m_41663_(TheKeeperEnchantments.FEAR_RESISTANCE.get(), 3);
        p.m_8061_(EquipmentSlot.CHEST, chest);
        p.m_8061_(EquipmentSlot.HEAD, enchanted(TheKeeperItems.POSSESSED_IRON_HELMET.get(), TheKeeperEnchantments.FEAR_RESISTANCE, 1));
        ticks(1);
        assertEquals(35, value(p, TheKeeperAttributes.MAX_MENTAL_STAMINA), 1e-9);
        assertEquals(0.01 + 0.165 + 0.055, value(p, TheKeeperAttributes.MENTAL_DEFENCE), 1e-9);
    }

    @Test
    void mentalEnchantmentsCapTheirLevelAndNeedTheRightSlot() {
        ServerPlayer p = player(0);
        // Level 9 is capped at 5: 5 * 7.5 = 37.5. Fear Resistance 9 on the head is capped at 4: 4
        // * 0.055 = 0.22.
        p.m_8061_(EquipmentSlot.CHEST, enchanted(TheKeeperItems.DIRTY_CLOTHES.get(), TheKeeperEnchantments.STRONG_MENTAL, 9));
        ItemStack head = enchanted(TheKeeperItems.POSSESSED_IRON_HELMET.get(), TheKeeperEnchantments.FEAR_RESISTANCE, 9);
        p.m_8061_(EquipmentSlot.HEAD, head);
        // Fear Resistance on the feet and Strong Mental on the legs add nothing, so each needs its
        // own slot.
        p.m_8061_(EquipmentSlot.FEET, enchanted(TheKeeperItems.DIRTY_CLOTHES.get(), TheKeeperEnchantments.FEAR_RESISTANCE, 2));
        p.m_8061_(EquipmentSlot.LEGS, enchanted(TheKeeperItems.POSSESSED_IRON_HELMET.get(), TheKeeperEnchantments.STRONG_MENTAL, 2));
        ticks(1);
        assertEquals(20 + 37.5, value(p, TheKeeperAttributes.MAX_MENTAL_STAMINA), 1e-9);
        assertEquals(0.01 + 0.22, value(p, TheKeeperAttributes.MENTAL_DEFENCE), 1e-9);
    }
}
