/*
 * Checks the ash effects by giving them to players or mobs in a fresh test server, then advancing
 * server ticks or dealing damage directly and reading back attributes, health, block states and
 * effects. Each test builds its own scene through the EffectBase helpers. Effects are always given
 * before the ticks or damage calls that let their handlers act. Per-tick effects are checked after
 * one or two ticks, and damage changes right after the damage call.
 */
package com.evteVo.the_keeper.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.regi.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

/** The ash effects given by the Soul Match (Soul Flame and the ember effects). */
class AshEffectsTest extends EffectBase {
    @Test
    void soulFlameDrainsMentalStaminaEvery80Ticks() {
        ServerPlayer p = player(0);
        // The default value is 20 and it reads 19 after two ticks, so the first drain comes at
        // once; duration 161 leaves room for a second drain 80 ticks later.
        give(p, TheKeeperEffects.SOUL_FLAME, 161, 0);
        ticks(2);
        assertEquals(19, value(p, TheKeeperAttributes.MENTAL_STAMINA));
        // After 81 ticks in all the value is still 19. The next tick, 80 after the first drain,
        // takes it to 18.
        ticks(79);
        assertEquals(19, value(p, TheKeeperAttributes.MENTAL_STAMINA));
        ticks(1);
        assertEquals(18, value(p, TheKeeperAttributes.MENTAL_STAMINA));
    }

    @Test
    void soulFlameSparesLowStamina() {
        ServerPlayer p = player(0);
        // Sets the base value to 5, and no drain follows. The test does not pin down where the
        // sparing threshold lies.
        p.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(5);
        give(p, TheKeeperEffects.SOUL_FLAME, 81, 0);
        ticks(2);
        assertEquals(5, value(p, TheKeeperAttributes.MENTAL_STAMINA));
    }

    @Test
    void soulFlameRaisesDamageTenPercentALevel() {
        ServerPlayer p = player(0);
        // Amplifier 2 is level 3, so 30 percent more: 10 damage becomes 13, leaving 20 - 13 = 7
        // health.
        give(p, TheKeeperEffects.SOUL_FLAME, 1000, 2);
        p.m_6469_(source(DamageTypes.f_268433_, null), 10);
        assertEquals(7, p.m_21223_(), 1e-4);
    }

    @Test
    void nobleSoulBlocksDrainAndTwoLevelsOfDamage() {
        ServerPlayer p = player(0);
        ItemStack chest = new ItemStack(Items.f_42468_);
        // With Noble Soul on the chest there is no drain, and level 3 counts as level 1: 10 * 1.1
        // = 11 damage, leaving 9 health.
        chest.m_41663_(TheKeeperEnchantments.NOBLE_SOUL.get(), 1);
        p.m_8061_(EquipmentSlot.CHEST, chest);
        give(p, TheKeeperEffects.SOUL_FLAME, 81, 2);
        ticks(2);
        assertEquals(20, value(p, TheKeeperAttributes.MENTAL_STAMINA));
        p.m_6469_(source(DamageTypes.f_268433_, null), 10);
        assertEquals(9, p.m_21223_(), 1e-4);
    }

    @Test
    void soulFlameEndRemovesTheAshEffects() {
        ServerPlayer p = player(0);
        give(p, TheKeeperEffects.OIL_COVERED, 1000, 0);
        give(p, TheKeeperEffects.CURSE_OF_MEAZYMARE, 1000, 0);
        give(p, TheKeeperEffects.ROT, 1000, 0);
        // Duration 3 makes the effect run out within the three ticks. Its end strips oil and the
        // curse, but Rot is left in place.
        give(p, TheKeeperEffects.SOUL_FLAME, 3, 0);
        ticks(3);
        assertFalse(p.m_21023_(TheKeeperEffects.SOUL_FLAME.get()));
        assertFalse(p.m_21023_(TheKeeperEffects.OIL_COVERED.get()));
        assertFalse(p.m_21023_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get()));
        assertTrue(p.m_21023_(TheKeeperEffects.ROT.get()));
    }

    @Test
    void oilCoveredRaisesFireDamageOnly() {
        ServerPlayer p = player(0);
        // At amplifier 1, 4 fire damage leaves 12 health, so 8 is taken, twice the base. The
        // second player takes an ordinary damage type and loses only the plain 4.
        give(p, TheKeeperEffects.OIL_COVERED, 1000, 1);
        p.m_6469_(source(DamageTypes.f_268546_, null), 4);
        assertEquals(12, p.m_21223_(), 1e-4);
        ServerPlayer q = player(5);
        give(q, TheKeeperEffects.OIL_COVERED, 1000, 1);
        q.m_6469_(source(DamageTypes.f_268433_, null), 4);
        assertEquals(16, q.m_21223_(), 1e-4);
    }

    @Test
    void oilyAttackerMakesItsVictimOily() {
        ServerPlayer attacker = player(0);
        ServerPlayer victim = player(2);
        give(attacker, TheKeeperEffects.OIL_COVERED, 500, 2);
        // The attacker is the source of the hit, and its oil passes to the victim with the same
        // amplifier 2 and duration 500.
        victim.m_6469_(source(DamageTypes.f_268433_, attacker), 1);
        MobEffectInstance oil = victim.m_21124_(TheKeeperEffects.OIL_COVERED.get());
        assertEquals(2, oil.m_19564_());
        assertEquals(500, oil.m_19557_());
    }

    @Test
    void spontaneousCombustionBurnsHolderAndDryNeighbours() {
        ServerPlayer p = player(0);
        ServerPlayer near = player(4);
        // The near player is 4 blocks away and catches fire. The far one at 12 is out of reach,
        // and the wet one stands in a water block placed at its position.
        ServerPlayer far = player(12), wet = player(-3);
        level.m_46597_(wet.m_20183_(), Blocks.f_49990_.m_49966_());
        give(p, TheKeeperEffects.SPONTANEOUS_COMBUSTION, 100, 0);
        ticks(1);
        assertTrue(p.m_6060_());
        assertTrue(near.m_6060_());
        assertFalse(far.m_6060_());
        assertFalse(wet.m_6060_());
    }

    @Test
    void wetHolderIsPutOutAndSpreadsNothing() {
        ServerPlayer p = player(0);
        ServerPlayer near = player(3);
        // The holder stands in water and is set burning first. One tick of the effect puts the
        // fire out and spreads none to the player 3 blocks away.
        level.m_46597_(p.m_20183_(), Blocks.f_49990_.m_49966_());
        p.m_20254_(5);
        give(p, TheKeeperEffects.SPONTANEOUS_COMBUSTION, 100, 0);
        ticks(1);
        assertFalse(p.m_6060_());
        assertFalse(near.m_6060_());
    }

    @Test
    void snowmanFreezesWaterAndLavaEvery10Ticks() {
        ServerPlayer p = player(0);
        // The water and the lava lie within reach of the player at the origin; the water at x 6
        // lies outside it.
        BlockPos water = new BlockPos(3, 64, 2), lava = new BlockPos(-5, 63, 0), outside = new BlockPos(6, 64, 0);
        level.m_46597_(water, Blocks.f_49990_.m_49966_());
        level.m_46597_(lava, Blocks.f_49991_.m_49966_());
        level.m_46597_(outside, Blocks.f_49990_.m_49966_());
        give(p, TheKeeperEffects.SNOWMAN, 11, 0);
        // After the first tick the water is still unchanged. The change comes on the second tick,
        // which shows the interval counting from when the effect was given.
        ticks(1);
        assertTrue(level.m_8055_(water).m_60713_(Blocks.f_49990_));
        ticks(1);
        assertTrue(level.m_8055_(water).m_60713_(Blocks.f_50354_));
        assertTrue(level.m_8055_(lava).m_60713_(Blocks.f_50080_));
        assertTrue(level.m_8055_(outside).m_60713_(Blocks.f_49990_));
    }

    @Test
    void entityGraspMakesOthersInRangeGlow() {
        ServerPlayer p = player(0);
        // The mob at 25 blocks is in range and the one at 40 is not. The holder itself never gets
        // the glow.
        Mob near = mob(EntityType.ENDERMAN, 25);
        Mob far = mob(EntityType.ENDERMAN, 40);
        give(p, TheKeeperEffects.ENTITY_GRASP, 21, 1);
        ticks(2);
        assertTrue(near.m_21023_(MobEffects.f_19619_));
        assertFalse(far.m_21023_(MobEffects.f_19619_));
        assertFalse(p.m_21023_(MobEffects.f_19619_));
    }

    @Test
    void violenceBreaksInstantlyWithoutDrops() {
        ServerPlayer p = player(0);
        give(p, TheKeeperEffects.VIOLENCE, 100, 0);
        BlockPos pos = new BlockPos(1, 64, 0);
        level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(p, 1.0F);
        MinecraftForge.EVENT_BUS.post(speed);
        // The break speed handler sets speed 9999. The break event comes back cancelled, yet the
        // block is already gone and no item entity was spawned.
        assertEquals(9999F, speed.getNewSpeed());
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), p)));
        assertTrue(level.m_8055_(pos).m_60795_());
        assertTrue(level.allEntities().stream().noneMatch(e -> e instanceof ItemEntity));
    }

    @Test
    void thiefGetsEmeraldsFromVillagers() {
        ServerPlayer p = player(0);
        // Amplifier 2 yields 3 emeralds for one hit on a villager. The Enderman hit after it adds
        // none, so only villagers pay.
        give(p, TheKeeperEffects.THIEF, 100, 2);
        LivingEntity villager = EntityType.VILLAGER.m_20615_(level);
        villager.m_6034_(1, 64, 0);
        level.m_7967_(villager);
        villager.m_6469_(source(DamageTypes.f_268433_, p), 1);
        assertEquals(3, emeralds(p));
        mob(EntityType.ENDERMAN, 2).m_6469_(source(DamageTypes.f_268433_, p), 1);
        assertEquals(3, emeralds(p));
    }

    @Test
    void skipThroughAtLevelTenDodgesEveryAttack() {
        ServerPlayer p = player(0);
        // Amplifier 9 is level ten: the hit is refused outright and health stays at the full 20.
        give(p, TheKeeperEffects.SKIP_THROUGH, 100, 9);
        assertFalse(p.m_6469_(source(DamageTypes.f_268433_, null), 5));
        assertEquals(20, p.m_21223_());
    }

    @Test
    void shadowLurkingInTheDark() {
        ServerPlayer p = player(0);
        // Stone below at y 62 and above at y 67 darkens the spot. With sneaking held, one tick
        // sets the attribute to 1, sinks the player to y 63, and puts the emerald in hand on
        // cooldown.
        level.m_46597_(new BlockPos(0, 62, 0), Blocks.f_50069_.m_49966_());
        level.m_46597_(new BlockPos(0, 67, 0), Blocks.f_50069_.m_49966_());
        p.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(Items.f_42616_));
        p.setShiftKeyDown(true);
        Mob hunter = mob(EntityType.ENDERMAN, 3);
        hunter.m_6710_(p);
        give(p, TheKeeperEffects.SHADOW_LURKING, 100, 0);
        ticks(1);
        assertEquals(1, value(p, TheKeeperAttributes.LURK_IN_DARK));
        assertEquals(63, p.m_20186_());
        assertTrue(p.m_21023_(MobEffects.f_19609_));
        assertTrue(p.m_36335_().m_41519_(Items.f_42616_));
        // From the next tick the hunter loses its target and cannot take the player again. Healing
        // by 5 leaves health at 10, and the lurker's hit on the hunter is refused.
        ticks(1);
        assertNull(hunter.m_5448_());
        hunter.m_6710_(p);
        assertNull(hunter.m_5448_());
        p.m_21153_(10);
        p.m_5634_(5);
        assertEquals(10, p.m_21223_());
        assertFalse(hunter.m_6469_(source(DamageTypes.f_268433_, p), 5));
        // Releasing sneak drops the attribute back to 0 on the next tick.
        p.setShiftKeyDown(false);
        ticks(1);
        assertEquals(0, value(p, TheKeeperAttributes.LURK_IN_DARK));
    }

    @Test
    void noLurkingInTheLight() {
        ServerPlayer p = player(0);
        // Without the two stone blocks, sneaking with the effect leaves the attribute at 0.
        p.setShiftKeyDown(true);
        give(p, TheKeeperEffects.SHADOW_LURKING, 100, 0);
        ticks(1);
        assertEquals(0, value(p, TheKeeperAttributes.LURK_IN_DARK));
    }
}
