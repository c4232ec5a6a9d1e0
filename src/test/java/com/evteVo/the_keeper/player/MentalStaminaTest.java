/*
 * Tests the mod's mental stamina attribute in the nightmare level and in the other level: how
 * damage lowers it, how server ticks hold it at the maximum, raise it or bring fear and death, and
 * how respawn refills it. The player helper sets a starting stamina and a tick counter so that one
 * server tick lands on the cycle being tested (20, 40 or 100 ticks) or just off it. Several
 * players with different setups share one tick, so each case has a control beside it. The respawn
 * event and the death listener both go through the global Forge event bus.
 */
package com.evteVo.the_keeper.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.CuriosStandIn;

/** Mental stamina: drained by damage in the nightmare, kept up every tick, refilled on respawn. */
class MentalStaminaTest {
    private MinecraftServer server;
    private ServerLevel overworld;
    private ServerLevel nightmare;

    @BeforeEach
    void start() {
        server = TestHost.server();
        overworld = server.m_129783_();
        nightmare = server.m_129880_(TestHost.NIGHTMARE);
    }

    private static AttributeInstance mental(ServerPlayer player) {
        return player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get());
    }

    /** A player with the given mental stamina, whose next tick is the given tick count. */
    private static ServerPlayer player(ServerLevel level, double stamina, int tickCount) {
        ServerPlayer player = TestHost.player(level, 0, 64, 0);
        mental(player).m_22100_(stamina);
        // The counter is stored one lower so that the next tick brings it to tickCount; for
        // example 19 is stored so that tick 20 is the one checked.
        player.f_19797_ = tickCount - 1;
        return player;
    }

    private static void hurt(ServerPlayer player, ResourceKey<DamageType> type, float amount) {
        // The damage source is built from the damage type registry of the player's own level.
        player.m_6469_(new DamageSource(player.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(type)), amount);
    }

    @Test
    void nightmareDamageLowersItByAmountTimesOneMinusDefence() {
        ServerPlayer player = player(nightmare, 20, 1);
        player.m_21051_(TheKeeperAttributes.MENTAL_DEFENCE.get()).m_22100_(0.25);
        hurt(player, DamageTypes.f_268433_, 8);
        // 20 − 8 × (1 − 0.25) = 20 − 6 = 14, compared with a tolerance because of floating point.
        assertEquals(14, mental(player).m_22115_(), 1e-9);
    }

    @Test
    void damageOutsideTheNightmareOrMentalDamageLeavesItAndItStopsAtZero() {
        ServerPlayer outside = player(overworld, 20, 1);
        hurt(outside, DamageTypes.f_268433_, 8);
        // The same damage outside the nightmare leaves 20.
        assertEquals(20, mental(outside).m_22115_());

        ServerPlayer mentalHit = player(nightmare, 20, 1);
        hurt(mentalHit, TheKeeperDamageTypes.MENTAL_GENERIC, 8);
        // The mod's mental damage type leaves stamina alone, even in the nightmare.
        assertEquals(20, mental(mentalHit).m_22115_());

        ServerPlayer deep = player(nightmare, 5, 1);
        hurt(deep, DamageTypes.f_268433_, 10);
        // 5 − 10 would be −5, but stamina stops at 0.
        assertEquals(0, mental(deep).m_22115_());
    }

    @Test
    void atOneFifthOfTheMaximumOrLessThePlayerIsFeared() {
        ServerPlayer low = player(nightmare, 4, 1);
        // With the default maximum of 20, one fifth is 4: the player at 4 is feared and the one at
        // 5 is not.
        ServerPlayer above = player(nightmare, 5, 1);
        server.tick();
        MobEffectInstance fear = low.m_21124_(TheKeeperEffects.FEAR.get());
        assertEquals(80, fear.m_19557_());
        assertFalse(above.m_21023_(TheKeeperEffects.FEAR.get()));
    }

    @Test
    void everyTwentyTicksItIsHeldToTheMaximumAndAtZeroThePlayerDies() {
        ServerPlayer over = player(nightmare, 15, 20);
        // This player starts at 15 with the maximum lowered to 10, and tick 20 is on the 20-tick
        // cycle, so stamina is cut to 10.
        over.m_21051_(TheKeeperAttributes.MAX_MENTAL_STAMINA.get()).m_22100_(10);
        List<DamageSource> deaths = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener((LivingDeathEvent e) -> deaths.add(e.getSource()));
        // This player is at 0 on tick 21, which is off the cycle, so it lives through the first
        // tick.
        ServerPlayer empty = player(nightmare, 0, 21);
        server.tick();
        assertEquals(10, mental(over).m_22115_());
        assertFalse(empty.m_21224_());
        // The next tick is 40, which is on the cycle, and there zero stamina kills.
        empty.f_19797_ = 39;
        server.tick();
        assertTrue(empty.m_21224_());
        // The listener counts every death on the bus, so this checks that exactly one death
        // happened and that its source is the mental damage type.
        assertEquals(1, deaths.size());
        assertTrue(deaths.get(0).m_276093_(TheKeeperDamageTypes.MENTAL_GENERIC));
    }

    @Test
    void everyHundredTicksStabilityWithFullFoodOrTheKeeperLanternAddsOne() {
        ItemStack chest = new ItemStack(TheKeeperItems.PURE_CHESTPLATE.get());
        chest.m_41663_(TheKeeperEnchantments.STABILITY.get(), 1);
        ServerPlayer fed = player(nightmare, 10, 100);
        fed.m_8061_(EquipmentSlot.CHEST, chest.m_41777_());
        ServerPlayer hungry = player(nightmare, 10, 100);
        hungry.m_8061_(EquipmentSlot.CHEST, chest.m_41777_());
        // This player has the same chestplate but food at 19, one below full, so it gets no gain.
        hungry.m_36324_().setFoodLevel(19);
        ServerPlayer lantern = player(nightmare, 10, 100);
        // This player wears no chestplate, but the keeper lantern in its lantern curio slot gives
        // the gain.
        CuriosStandIn.inventory(lantern).getStacksHandler("lantern").orElseThrow().getStacks()
                .setStackInSlot(0, new ItemStack(TheKeeperItems.LANTERN_OF_KEEPER.get()));
        // Tick 99 is one off the 100-tick cycle, so this chestplate wearer is not raised.
        ServerPlayer offBeat = player(nightmare, 10, 99);
        offBeat.m_8061_(EquipmentSlot.CHEST, chest.m_41777_());
        server.tick();
        assertEquals(11, mental(fed).m_22115_());
        assertEquals(10, mental(hungry).m_22115_());
        assertEquals(11, mental(lantern).m_22115_());
        assertEquals(10, mental(offBeat).m_22115_());
    }

    @Test
    void everyFortyTicksInTheOverworldWithoutSoulFlameItRisesByOne() {
        ServerPlayer home = player(overworld, 10, 40);
        // 19.5 + 1 would be 20.5, but the assertion below shows it held at the maximum of 20.
        ServerPlayer full = player(overworld, 19.5, 40);
        ServerPlayer burning = player(overworld, 10, 40);
        // Soul flame blocks the rise for this player.
        burning.m_7292_(new MobEffectInstance(TheKeeperEffects.SOUL_FLAME.get(), 200, 0));
        // The same tick in the nightmare gives no rise.
        ServerPlayer away = player(nightmare, 10, 40);
        server.tick();
        assertEquals(11, mental(home).m_22115_());
        assertEquals(20, mental(full).m_22115_());
        assertEquals(10, mental(burning).m_22115_());
        assertEquals(10, mental(away).m_22115_());
    }

    @Test
    void respawnRefillsItToTheMaximum() {
        ServerPlayer player = player(nightmare, 3, 1);
        player.m_21051_(TheKeeperAttributes.MAX_MENTAL_STAMINA.get()).m_22100_(50);
        // Posting the respawn event directly raises stamina from 3 to the maximum of 50.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(50, mental(player).m_22115_());
    }
}
