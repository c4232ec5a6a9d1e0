/*
 * Checks the boss mobs and the trapped gravekeeper through EntityTestBase helpers that spawn
 * entities, tick, deal damage and collect drops. The tests cover what bosses drop by Soul Flame
 * level and the lantern, the gravekeeper's hunt of the Obakes boss, the Obakes boss's bar, jump,
 * slam and ghost balls, the eye-to-Fronzarna change, and the Rot Beast's hit, healing, GeckoLib
 * animations and calls for help. Most cases depend on tick counts, so their order of spawning and
 * ticking matters.
 */
package com.evteVo.the_keeper.entity;

import static com.evteVo.the_keeper.regi.TheKeeperEntities.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.entity.mobentity.*;
import com.evteVo.the_keeper.entity.projectileentity.GhostBallProjectileEntity;
import com.evteVo.the_keeper.regi.*;

import java.util.List;

import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.*;

class BossTest extends EntityTestBase {

    /**
     * Each of the three bosses is spawned 20 blocks apart and killed at once by one maximal player
     * hit.
     */
    private void killBossesByPlayer() {
        spawn(OBAKES_BOSS, 20, 64, 0).m_6469_(byPlayer(), Float.MAX_VALUE);
        spawn(ROT_BEAST, 40, 64, 0).m_6469_(byPlayer(), Float.MAX_VALUE);
        spawn(FRONZARNA, 60, 64, 0).m_6469_(byPlayer(), Float.MAX_VALUE);
    }

    @Test
    void bossesKilledByAPlayerDropAshesButNoBossItemBelowSoulFlameNine() {
        // At Soul Flame 8 each boss drops plain ashes with no tag. The Rotten Pig adds none, so
        // the count stays 3, and no boss item drops.
        effect(player, TheKeeperEffects.SOUL_FLAME, 8);
        killBossesByPlayer();
        spawn(ROTTEN_PIG, 80, 64, 0).m_6469_(byPlayer(), Float.MAX_VALUE);
        List<ItemStack> ashes = drops(ASHES_OF_DEAD);
        assertEquals(3, ashes.size());
        assertTrue(ashes.stream().noneMatch(ItemStack::m_41782_));
        assertTrue(drops(DEFINITE_SOUL).isEmpty());
        assertTrue(drops(SOURCE_OF_IMPURITY).isEmpty());
        assertTrue(drops(WILL_OF_THE_CURSE).isEmpty());
    }

    @Test
    void lanternAndSoulFlameNineGiveTheEmberAndTheBossItem() {
        wear(LANTERN_OF_GHOST);
        effect(player, TheKeeperEffects.SOUL_FLAME, 9);
        killBossesByPlayer();
        // With the lantern worn and Soul Flame 9, the ember tags follow the kill order Obakes, Rot
        // Beast, Fronzarna, and each boss also drops its own item.
        assertEquals(List.of("Shadow", "Rot", "PurplyCurse"), drops(ASHES_OF_DEAD).stream()
                .map(stack -> stack.m_41783_().m_128461_("AshesEmbers")).toList());
        assertEquals(1, drops(DEFINITE_SOUL).size());
        assertEquals(1, drops(SOURCE_OF_IMPURITY).size());
        assertEquals(1, drops(WILL_OF_THE_CURSE).size());
    }

    @Test
    void trappedGravekeeperHoldsTheLanternHuntsOnlyTheObakesBossAndStays() {
        TrappedGravekeeperMobEntity keeper = spawn(TRAPPED_GRAVEKEEPER, 3, 64, 0);
        // The keeper holds the keeper lantern in its off hand from spawn and picks no target while
        // no Obakes boss exists.
        assertTrue(keeper.m_21206_().m_150930_(LANTERN_OF_KEEPER.get()));
        tick(5);
        assertNull(keeper.m_5448_());
        ObakesBossMobEntity boss = spawn(OBAKES_BOSS, 10, 64, 0);
        tick(2); // targets are chosen on full AI ticks, every other tick
        assertSame(boss, keeper.m_5448_());
        // Damage from the boss is refused and health stays 20. It also is not removed for being
        // far away.
        assertFalse(keeper.m_6469_(level.m_269111_().m_269333_(boss), 5));
        assertEquals(20, keeper.m_21223_());
        assertFalse(keeper.m_6785_(1000));
    }

    @Test
    void gravekeeperKillingTheObakesBossGivesStirringSoulAshes() {
        ObakesBossMobEntity boss = spawn(OBAKES_BOSS, 60, 64, 0);
        boss.m_21153_(5);
        spawn(TRAPPED_GRAVEKEEPER, 55, 64, 0);
        // The player is moved far off so the kill belongs to the keeper; in 100 ticks the boss at
        // 5 health dies and drops Stirring Soul ashes.
        player.m_6021_(200, 64, 200);
        tick(100);
        assertFalse(boss.m_6084_());
        assertEquals("StirringSoul", drops(ASHES_OF_DEAD).get(0).m_41783_().m_128461_("AshesEmbers"));
    }

    @Test
    void obakesBossShowsItsBarJumpsAtNearTargetsAndSlamsOnLanding() {
        ObakesBossMobEntity boss = spawn(OBAKES_BOSS, 5, 64, 0);
        boss.setOnGround(true);
        player.setOnGround(true);
        // On the first tick with both on the ground, the boss shows a white bar, targets the
        // player and jumps with upward speed 0.7.
        tick(1);
        BossEvent bar = player.bossBars().iterator().next();
        assertEquals(BossEvent.BossBarColor.WHITE, bar.m_18862_());
        assertSame(player, boss.m_5448_());
        assertEquals(0.7, boss.m_20184_().f_82480_, 1e-9);
        // 150 damage halves the bar, so the boss starts with 300 health.
        hit(boss, byPlayer(), 150);
        assertEquals(0.5F, bar.m_142717_(), 1e-6);
        // One tick in the air, then landing next to the player, deals 8: health goes from 20 to
        // 12.
        boss.setOnGround(false);
        tick(1);
        boss.setOnGround(true);
        player.m_21153_(20);
        tick(1);
        assertEquals(12, player.m_21223_());
    }

    @Test
    void obakesBossShootsGhostBallsAtFarTargets() {
        List<ObakesBossMobEntity> bosses = List.of(spawn(OBAKES_BOSS, 30, 64, 0), spawn(OBAKES_BOSS, -30, 64, 0));
        bosses.forEach(boss -> boss.m_21051_(Attributes.f_22279_).m_22100_(0)); // they stay beyond 20 blocks
        tick(81); // the two have ids of either parity, so one gets its full AI ticks on the other ticks
        // Each boss is checked to own at least one ball, so neither parity of full AI ticks is
        // left untested.
        List<GhostBallProjectileEntity> balls = all(GhostBallProjectileEntity.class);
        for (ObakesBossMobEntity boss : bosses) {
            assertTrue(balls.stream().anyMatch(ball -> ball.m_19749_() == boss), "boss " + boss.m_19879_());
        }
    }

    @Test
    void eyeOfMeazymareTakesOnlyPuppetDeathDamageThenTurnsIntoFronzarna() {
        EyeOfMeazymareMobEntity eye = spawn(EYE_OF_MEAZYMARE, 0, 80, 30);
        // Player damage is refused, and even kill leaves it at 101 health; only puppet deaths hurt
        // it.
        assertFalse(eye.m_6469_(byPlayer(), 50));
        eye.m_6074_();
        assertEquals(101, eye.m_21223_());
        List<EyesPuppetMobEntity> puppets = all(EyesPuppetMobEntity.class);
        assertEquals(5, puppets.size());
        // Five puppets appear, the first two blocks below the eye.
        assertEquals(78, puppets.get(0).m_20186_(), 1e-9);
        for (EyesPuppetMobEntity puppet : puppets) { // all in one tick, as one sweep kills them
            puppet.m_6469_(byPlayer(), 100);
        }
        // 11 ticks after the puppets die the eye sits at 1 health with regeneration, but Fronzarna
        // has not appeared yet. By 100 ticks later the eye is gone and Fronzarna stands at its
        // exact position.
        tick(11);
        assertEquals(1, eye.m_21223_());
        assertTrue(eye.m_21023_(MobEffects.f_19605_));
        assertTrue(all(FronzarnaMobEntity.class).isEmpty());
        tick(100);
        assertFalse(eye.m_6084_());
        assertEquals(eye.m_20182_(), all(FronzarnaMobEntity.class).get(0).m_20182_());
    }

    /**
     * Reads the name of the first stage, which is all these single-stage animations hold.
     */
    private static String name(RawAnimation animation) {
        return animation.getAnimationStages().get(0).animationName();
    }

    @Test
    void rotBeastHitGivesRotHealsItAndItsGeckoControllerAnimates() {
        RotBeastMobEntity beast = spawn(ROT_BEAST, 1, 64, 0);
        beast.m_21153_(100);
        // In 3 ticks the beast hits the player, giving Rot and healing itself from 100 to 105.
        tick(3);
        assertTrue(player.m_21023_(TheKeeperEffects.ROT.get()));
        assertEquals(105, beast.m_21223_());
        var controller = beast.getAnimatableInstanceCache().getManagerForId(beast.m_19879_())
                .getAnimationControllers().get("main_controller");
        assertEquals("attack", name(controller.getTriggeredAnimation()));
        // The last flag in the state is what picks walk when true and idle when false.
        controller.handleAnimationState(new AnimationState<>(beast, 0, 0, 0, true));
        assertEquals("walk", name(controller.getCurrentRawAnimation()));
        controller.handleAnimationState(new AnimationState<>(beast, 0, 0, 0, false));
        assertEquals("idle", name(controller.getCurrentRawAnimation()));
    }

    @Test
    void rotBeastHitThatTheTargetRefusesGivesNoRotAndNoHeal() {
        RotBeastMobEntity beast = spawn(ROT_BEAST, 1, 64, 0);
        beast.m_21153_(100);
        // With that ability flag set the player refuses the hit. The beast still targets it but
        // gives no Rot and gains no health.
        player.m_150110_().f_35934_ = true;
        tick(3);
        assertSame(player, beast.m_5448_());
        assertFalse(player.m_21023_(TheKeeperEffects.ROT.get()));
        assertEquals(100, beast.m_21223_());
    }

    @Test
    void rotBeastHurtCallsRottenMobsBesideIt() {
        RotBeastMobEntity beast = spawn(ROT_BEAST, 40, 64, 0);
        int called = 0;
        // The call is random, so hits repeat up to 30 times until a mob other than the beast
        // appears. Exactly one is called per hurt.
        for (int i = 0; i < 30 && called == 0; i++) {
            hit(beast, byPlayer(), 1);
            called = all(Mob.class).size() - 1;
        }
        assertEquals(1, called);
    }
}
