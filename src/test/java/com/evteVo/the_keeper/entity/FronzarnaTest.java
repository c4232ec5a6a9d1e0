/*
 * Drives the Fronzarna mob against the shared player. The tests check its weapon choice by
 * distance, which damage sources lower its health, its jump to the player after 400 ticks without
 * hurting it, the count of meazy arrow hits shown on the action bar and the cursed restraints.
 * Most tests use standing, which spawns one, calls m_21557_(true) and sets the player as its
 * target, and shoot, which fires one ranged attack, waits for the arrow and restores the player's
 * health so the counter can keep rising.
 */
package com.evteVo.the_keeper.entity;

import static com.evteVo.the_keeper.regi.TheKeeperEntities.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.entity.ai.goal.FronzarnaMeleeGoal;
import com.evteVo.the_keeper.entity.mobentity.*;
import com.evteVo.the_keeper.regi.*;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class FronzarnaTest extends EntityTestBase {

    private FronzarnaMobEntity standing(int x) {
        FronzarnaMobEntity fronzarna = spawn(FRONZARNA, x, 64, 0);
        fronzarna.m_21557_(true);
        fronzarna.m_6710_(player);
        return fronzarna;
    }

    private void shoot(FronzarnaMobEntity fronzarna) {
        fronzarna.m_6504_(player, 1.0F);
        // Twelve ticks let the arrow cross the ten or so blocks from the Fronzarna to the player
        // at x 0.5.
        tick(12);
        // Health goes back to 20 so that repeated shots raise the counter instead of killing the
        // player early.
        player.m_21153_(20);
    }

    private List<String> actionBar() {
        return player.getActionBarMessages().stream().map(Component::getString).toList();
    }

    @Test
    void fronzarnaShootsMeazyArrowsFromAfarAndFightsWithEnjelyUpClose() {
        FronzarnaMobEntity fronzarna = spawn(FRONZARNA, 12, 64, 0);
        // After one tick the MEAZYMARE bow is in its hand, because the player is twelve blocks
        // away. Forty more ticks let it fire, so the last damage came from a MEAZY_ARROW and the
        // action bar shows "1..".
        tick(1);
        assertTrue(fronzarna.m_21205_().m_150930_(MEAZYMARE.get()));
        tick(40);
        assertSame(MEAZY_ARROW.get(), player.m_21225_().m_7640_().m_6095_());
        assertTrue(actionBar().contains("1.."));
        player.m_21153_(20);
        // Moving the player to x 11 puts it right beside the Fronzarna at 12.5, which must switch
        // to ENJELY and start a FronzarnaMeleeGoal.
        player.m_6021_(11, 64, 0.5);
        for (int i = 0; i < 4 && player.m_21225_().m_7640_() != fronzarna; i++) {
            tick(1); // goals start on full AI ticks, every other tick
        }
        assertTrue(fronzarna.m_21205_().m_150930_(ENJELY.get()));
        assertTrue(fronzarna.f_21345_.getRunningGoals().stream().anyMatch(goal -> goal instanceof FronzarnaMeleeGoal));
        assertSame(fronzarna, player.m_21225_().m_7640_());
    }

    @Test
    void fronzarnaTakesDamageOnlyFromPlayersAndTheirProjectiles() {
        FronzarnaMobEntity fronzarna = standing(12);
        RottenPigMobEntity pig = spawn(ROTTEN_PIG, 20, 64, 0);
        assertFalse(fronzarna.m_6469_(level.m_269111_().m_269333_(pig), 10));
        assertFalse(fronzarna.m_6469_(level.m_269111_().m_269104_(new Arrow(level, pig), null), 10));
        assertTrue(fronzarna.m_6469_(level.m_269111_().m_269104_(new Arrow(level, player), null), 10));
        // 666 minus the 10 from the player's arrow gives 656. Both sources tied to the pig
        // returned false and took nothing.
        assertEquals(656, fronzarna.m_21223_());
    }

    @Test
    void fronzarnaTeleportsToATargetItHasNotHurtFor400Ticks() {
        FronzarnaMobEntity fronzarna = standing(10);
        // At tick 399 it is still at x 10.5, and on tick 400 it is at the player's exact position.
        tick(399);
        assertEquals(10.5, fronzarna.m_20185_());
        tick(1);
        assertEquals(player.m_20182_(), fronzarna.m_20182_());

        // After the reset, 300 ticks pass and then a shot hits, so the next 150 ticks end only 150
        // after that hit and it stays put. A true m_7327_ on the player also restarts the wait,
        // because 300 more ticks make 450 since the shot and it still has not moved.
        fronzarna.m_6021_(10.5, 64, 0.5);
        tick(300);
        shoot(fronzarna);
        tick(150);
        assertEquals(10.5, fronzarna.m_20185_());
        assertTrue(fronzarna.m_7327_(player));
        tick(300);
        assertEquals(10.5, fronzarna.m_20185_());
    }

    @Test
    void thirtiethMeazyArrowHitKillsThePlayerByTheCurse() {
        FronzarnaMobEntity fronzarna = standing(10);
        // Each of the 29 shots is followed by a heal, so the 29th action-bar line reads "29..".
        for (int i = 0; i < 29; i++) {
            shoot(fronzarna);
        }
        assertEquals("29..", actionBar().get(28));
        assertTrue(player.m_6084_());
        // The thirtieth shot has no heal after it. Twelve ticks later the player is dead and its
        // last damage is of type FRONZARNA_CURSING_KILL.
        fronzarna.m_6504_(player, 1.0F);
        tick(12);
        assertFalse(player.m_6084_());
        assertTrue(player.m_21225_().m_276093_(TheKeeperDamageTypes.FRONZARNA_CURSING_KILL));
    }

    @Test
    void cursedRestraintsRestrainFronzarnaUpToThreeTimes() {
        FronzarnaMobEntity fronzarna = standing(10);
        // One hit first, so the player's count stands at 1 before the restraints are used.
        shoot(fronzarna);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CURSED_RESTRAINTS.get(), 5));
        // Four uses from a stack of 5, each followed by 11 ticks. Only three take effect, so 1
        // item is left and health drops to 666 - 3 * 66 = 468. Attribute f_22284_ reaches 15 and
        // effect f_19597_ is present.
        for (int i = 0; i < 4; i++) {
            player.m_36157_(fronzarna, InteractionHand.MAIN_HAND);
            tick(11);
        }
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(666 - 3 * 66, fronzarna.m_21223_());
        assertEquals(15, fronzarna.m_21051_(Attributes.f_22284_).m_22115_());
        assertTrue(fronzarna.m_21023_(MobEffects.f_19597_));
        // The next hit shows "1.." again rather than "2..", so the counter did not rise while the
        // Fronzarna was restrained.
        shoot(fronzarna);
        assertEquals(List.of("1..", "1.."), actionBar());
    }
}
