/*
 * Checks the projectiles and the soul mud fishing hook: the boss's ghost ball, meazy arrows from
 * the MEAZYMARE bow with the hit count kept in the MEAZYMARE_COUNT attribute, two config switches,
 * and catching fish from soul mud. use calls the player's m_6261_ with the main-hand stack.
 * shootMeazymare keeps that use going for 20 ticks, ends it with m_21253_ and waits 5 ticks for
 * the arrow. targetAhead puts the bow in hand and a zombie with m_21557_(true) at z 6 in front of
 * the player.
 */
package com.evteVo.the_keeper.entity;

import static com.evteVo.the_keeper.regi.TheKeeperEntities.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.entity.hook.SoulMudFishingHook;
import com.evteVo.the_keeper.entity.mobentity.*;
import com.evteVo.the_keeper.entity.projectileentity.GhostBallProjectileEntity;
import com.evteVo.the_keeper.regi.*;

import java.nio.file.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

class ProjectileTest extends EntityTestBase {

    private void use() {
        player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
    }

    private void shootMeazymare() {
        use();
        tick(20);
        player.m_21253_();
        tick(5);
    }

    private MinerZombieMobEntity targetAhead() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MEAZYMARE.get()));
        MinerZombieMobEntity zombie = spawn(MINER_ZOMBIE, 0, 64, 6);
        zombie.m_21557_(true);
        return zombie;
    }

    private double count() {
        return player.m_21133_(TheKeeperAttributes.MEAZYMARE_COUNT.get());
    }

    @Test
    void ghostBallFliesByItselfAndHitsForThreeWithoutKnockback() {
        ObakesBossMobEntity boss = spawn(OBAKES_BOSS, 10, 64, 0);
        boss.m_21557_(true);
        boss.m_6504_(player, 1.0F);
        // Twenty ticks after one ranged attack, the player has 17 health and zero velocity, the
        // boss is m_7639_ of the last damage, and no ghost ball is left.
        tick(20);
        assertEquals(17, player.m_21223_());
        assertEquals(Vec3.f_82478_, player.m_20184_());
        assertSame(boss, player.m_21225_().m_7639_());
        assertTrue(all(GhostBallProjectileEntity.class).isEmpty());
    }

    @Test
    void ghostBallPassesItsOwnerAndIsGoneAfter100Ticks() {
        ObakesBossMobEntity boss = spawn(OBAKES_BOSS, 10, 64, 10);
        boss.m_21557_(true);
        GhostBallProjectileEntity ball = new GhostBallProjectileEntity(level, boss);
        // The ball starts ten blocks past the boss and is sent along -x with m_6686_. It must
        // cross x 10 within 100 ticks without lowering the boss's 300 health, and it is gone on
        // tick 101.
        ball.m_6034_(20, 65, 10.5);
        ball.m_6686_(-1, 0, 0, 0.2F, 0);
        level.m_7967_(ball);
        tick(100);
        assertTrue(ball.m_20185_() < 10);
        assertTrue(ball.m_6084_());
        assertEquals(300, boss.m_21223_());
        tick(1);
        assertFalse(ball.m_6084_());
    }

    @Test
    void meazymareArrowRaisesTheShootersCurseCountAndKillsAtThirty() {
        MinerZombieMobEntity zombie = targetAhead();
        effect(player, TheKeeperEffects.CURSE_OF_EYE, 0);
        // The count starts at 28, so this hit makes it 29 and sends "29.." to chat. The zombie is
        // healed to 20 and 100 ticks pass before the next shot.
        player.m_21051_(TheKeeperAttributes.MEAZYMARE_COUNT.get()).m_22100_(28);
        shootMeazymare();
        assertSame(MEAZY_ARROW.get(), zombie.m_21225_().m_7640_().m_6095_());
        assertEquals(29, count());
        assertEquals("29..", player.getChatMessages().get(0).getString());
        zombie.m_21153_(20);
        tick(100);
        shootMeazymare();
        // The thirtieth hit kills the zombie with MEAZYMARE_KILL, sets the count back to 0 and
        // puts the kill message on the action bar. The bow is still cooling 200 ticks later.
        assertFalse(zombie.m_6084_());
        assertTrue(zombie.m_21225_().m_276093_(TheKeeperDamageTypes.MEAZYMARE_KILL));
        assertEquals(0, count());
        assertEquals("message.the_keeper.meazymare_kill", player.getActionBarMessages().get(0).getString());
        tick(200);
        assertTrue(player.m_36335_().m_41519_(MEAZYMARE.get()));
    }

    @Test
    void curseOfMeazymareKillsAtOnceByTheCursingKill() {
        MinerZombieMobEntity zombie = targetAhead();
        // Under CURSE_OF_MEAZYMARE at amplifier 0, the very first hit kills the zombie, with
        // MEAZYMARE_CURSING_KILL.
        effect(player, TheKeeperEffects.CURSE_OF_MEAZYMARE, 0);
        shootMeazymare();
        assertFalse(zombie.m_6084_());
        assertTrue(zombie.m_21225_().m_276093_(TheKeeperDamageTypes.MEAZYMARE_CURSING_KILL));
    }

    @Test
    void configSwitchesOffTheCurseKillCooldownAndTheObakesMischief() throws Exception {
        // Both flags are turned to false in the first config file that TestHost.load returns. The
        // loader then reads that folder again, and start() builds a new server and player that see
        // the change.
        Path config = TestHost.load(Dist.DEDICATED_SERVER).configFiles().get(0);
        Files.writeString(config, Files.readString(config).replace("GhostlyMischief = true", "GhostlyMischief = false")
                .replace("UsedCurseKillNoBigCooltime = true", "UsedCurseKillNoBigCooltime = false"));
        StandInLoader.load(Dist.DEDICATED_SERVER, config.getParent());
        start();
        MinerZombieMobEntity zombie = targetAhead();
        effect(player, TheKeeperEffects.CURSE_OF_MEAZYMARE, 0);
        shootMeazymare();
        assertFalse(zombie.m_6084_());
        // With the cooldown switch off, the bow has no cooldown 100 ticks after the curse kill.
        tick(100);
        assertFalse(player.m_36335_().m_41519_(MEAZYMARE.get()));

        PranksterObakeMobEntity obake = spawn(PRANKSTER_OBAKE, 1, 64, 0);
        // 100 hits with f_19802_ zeroed each time, and GHOSTLY_MISCHIEF must never appear.
        for (int i = 0; i < 100; i++) {
            player.f_19802_ = 0;
            obake.m_7327_(player);
        }
        assertFalse(player.m_21023_(TheKeeperEffects.GHOSTLY_MISCHIEF.get()));
        // The class-level host setup runs again at the end of this test.
        load();
    }

    private ItemStack rodOverSoulMud() {
        // Soul mud sits at (0, 63, 0) below the player. The rod carries FISHING_SPEED 3 and the
        // player's rotation is set with m_146926_(90) before casting.
        level.m_46597_(new BlockPos(0, 63, 0), TheKeeperBlocks.SOUL_MUD.get().m_49966_());
        ItemStack rod = new ItemStack(SOUL_MUD_FISHING_ROD.get());
        rod.m_41663_(Enchantments.FISHING_SPEED, 3);
        player.m_21008_(InteractionHand.MAIN_HAND, rod);
        player.m_146926_(90);
        return rod;
    }

    @Test
    void soulMudHookLandsInSoulMudAndARetrieveAtABiteGivesACatch() {
        ItemStack rod = rodOverSoulMud();
        use();
        tick(5);
        SoulMudFishingHook hook = all(SoulMudFishingHook.class).get(0);
        // Five ticks after the cast the hook sits at y 63, inside the mud block, with zero
        // velocity.
        assertEquals(63, hook.m_20183_().m_123342_());
        assertEquals(Vec3.f_82478_, hook.m_20184_());
        // Up to 40 rounds: wait 25 ticks, then one use pulls the hook in and another casts again,
        // then wait 5 ticks. The loop stops once any item entity exists, and the first item must
        // be one of the four fish.
        for (int i = 0; i < 40 && all(ItemEntity.class).isEmpty(); i++) {
            tick(25);
            use();
            use();
            tick(5);
        }
        Item caught = all(ItemEntity.class).get(0).m_32055_().m_41720_();
        assertTrue(caught == SOULFISH.get() || caught == DEATHSALMON.get()
                || caught == SCAUMENACIA.get() || caught == BONEFISH.get());
        // Only 1 damage, although the loop may have pulled in several times. The next test shows
        // that pulling in before a catch costs nothing.
        assertEquals(1, rod.getDamageValue());
    }

    @Test
    void retrievingBeforeABiteCatchesNothingAndCostsNothing() {
        ItemStack rod = rodOverSoulMud();
        use();
        tick(5);
        // A second use five ticks after casting removes the hook, with no item entity and no
        // damage to the rod.
        use();
        assertTrue(all(SoulMudFishingHook.class).isEmpty());
        assertTrue(all(ItemEntity.class).isEmpty());
        assertEquals(0, rod.getDamageValue());
    }
}
