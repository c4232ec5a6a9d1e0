package com.evteVo.the_keeper.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.menu.witchesbag.WitchesBagMenu;
import com.evteVo.the_keeper.regi.*;
import java.nio.file.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The other effects: tick, end, damage and effect events. */
class EffectsTest extends EffectBase {

    @Test
    void phoenixsBlessingRevivesOnceAndRaisesDamage() {
        ServerPlayer p = player(0);
        // The player is set burning first. At amplifier 1, 10 damage leaves 5 health, so 15 is
        // taken, 1.5 times the base.
        p.m_20254_(5);
        give(p, TheKeeperEffects.PHOENIXS_BLESSING, 1000, 1);
        p.m_6469_(source(DamageTypes.f_268433_, null), 10);
        assertEquals(5, p.m_21223_(), 1e-4);
        // A lethal hit revives the player to 20 health with Invincible for 280 ticks and
        // regeneration at amplifier 5. The blessing is used up and the fire put out.
        p.m_6469_(source(DamageTypes.f_268433_, null), 1000);
        assertEquals(20, p.m_21223_());
        assertEquals(280, p.m_21124_(TheKeeperEffects.INVINCIBLE.get()).m_19557_());
        assertEquals(5, p.m_21124_(MobEffects.f_19605_).m_19564_());
        assertFalse(p.m_21023_(TheKeeperEffects.PHOENIXS_BLESSING.get()));
        assertFalse(p.m_6060_());
        // With Invincible removed and the blessing gone, the next lethal hit kills, so the revival
        // works only once.
        p.m_21195_(TheKeeperEffects.INVINCIBLE.get());
        p.m_6469_(source(DamageTypes.f_268433_, null), 10000);
        assertFalse(p.m_6084_());
    }

    @Test
    void invincibleCancelsDamageAndDeath() {
        ServerPlayer p = player(0);
        give(p, TheKeeperEffects.INVINCIBLE, 100, 0);
        assertFalse(p.m_6469_(source(DamageTypes.f_268433_, null), 50));
        assertEquals(20, p.m_21223_());
        // Health is set to 0 and death is called directly, yet health is back at 20, so death
        // itself is cancelled.
        p.m_21153_(0);
        p.m_6667_(source(DamageTypes.f_268433_, null));
        assertEquals(20, p.m_21223_());
    }

    @Test
    void graceOfRotCuresOneAtATimeAndHeals() {
        ServerPlayer p = player(0);
        p.m_21153_(5);
        give(p, () -> MobEffects.f_19614_, 100, 0);
        give(p, () -> MobEffects.f_19615_, 100, 0);
        give(p, TheKeeperEffects.GRACE_OF_ROT, 100, 0);
        // One tick restores health from 5 to 20 and removes poison but not wither. The next tick
        // removes wither, so the effect cures one effect per tick.
        ticks(1);
        assertEquals(20, p.m_21223_());
        assertFalse(p.m_21023_(MobEffects.f_19614_));
        assertTrue(p.m_21023_(MobEffects.f_19615_));
        ticks(1);
        assertFalse(p.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void gracedAttackerHealsOnAHit() {
        ServerPlayer p = player(0);
        p.m_21153_(10);
        give(p, TheKeeperEffects.GRACE_OF_ROT, 100, 0);
        // Hitting the mob for 1 heals the graced attacker from 10 to 11.
        mob(EntityType.ENDERMAN, 2).m_6469_(source(DamageTypes.f_268433_, p), 1);
        assertEquals(11, p.m_21223_());
    }

    @Test
    void rotHurtsEachTickWithoutKnockback() {
        Mob m = mob(EntityType.ENDERMAN, 0);
        give(m, TheKeeperEffects.ROT, 100, 1);
        // Amplifier 1 deals 2 in one tick, leaving 18, and the mob is not marked for knockback.
        ticks(1);
        assertEquals(18, m.m_21223_());
        assertFalse(m.f_19864_);
    }

    @Test
    void rotSparesRottenMonstersAndTheGraced() {
        LivingEntity pig = TheKeeperEntities.ROTTEN_PIG.get().m_20615_(level);
        level.m_7967_(pig);
        Mob graced = mob(EntityType.ENDERMAN, 5);
        give(pig, TheKeeperEffects.ROT, 100, 1);
        give(graced, TheKeeperEffects.GRACE_OF_ROT, 100, 0);
        give(graced, TheKeeperEffects.ROT, 100, 1);
        // The pig's starting health is read rather than assumed. Rot must leave it unchanged, and
        // the graced mob stays at 20.
        float pigHealth = pig.m_21223_();
        ticks(1);
        assertEquals(pigHealth, pig.m_21223_());
        assertEquals(20, graced.m_21223_());
    }

    @Test
    void mistDispellingHidesEffectsGainedWhileItLasts() {
        ServerPlayer p = player(0);
        give(p, () -> MobEffects.f_19605_, 300, 0);
        give(p, TheKeeperEffects.MIST_DISPELLING, 300, 0);
        // Night vision is given after Mist Dispelling, so it is hidden. Regeneration, given
        // before, stays visible.
        give(p, () -> MobEffects.f_19611_, 300, 2);
        ticks(1);
        MobEffectInstance vision = p.m_21124_(MobEffects.f_19611_);
        assertFalse(vision.m_19572_());
        assertEquals(2, vision.m_19564_());
        // The hidden instance keeps amplifier 2 and the time left: 300 minus the one tick passed.
        assertEquals(299, vision.m_19557_());
        assertTrue(p.m_21124_(MobEffects.f_19605_).m_19572_());
        assertTrue(p.m_21124_(TheKeeperEffects.MIST_DISPELLING.get()).m_19572_());
    }

    @Test
    void ghostlyMischiefEmptiesAPlayer() {
        ServerPlayer p = player(0);
        // An emerald stack in slot 5 and a head item give the two item entities counted below.
        p.m_150109_().m_6836_(5, new ItemStack(Items.f_42616_, 7));
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        give(p, TheKeeperEffects.GHOSTLY_MISCHIEF, 100, 0);
        ticks(1);
        assertTrue(p.m_150109_().m_8020_(5).m_41619_());
        assertTrue(p.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertEquals(2, level.allEntities().stream().filter(e -> e instanceof ItemEntity).count());
    }

    @Test
    void ghostlyMischiefTakesAMobsHeldItemOnce() {
        Mob m = mob(EntityType.ENDERMAN, 0);
        m.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42616_));
        m.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42417_));
        give(m, TheKeeperEffects.GHOSTLY_MISCHIEF, 100, 0);
        // Over two ticks only the main hand item is taken, and it is not dropped. The effect then
        // ends, so the off hand is kept.
        ticks(2);
        assertTrue(m.m_21205_().m_41619_());
        assertFalse(m.m_21206_().m_41619_());
        assertFalse(m.m_21023_(TheKeeperEffects.GHOSTLY_MISCHIEF.get()));
        assertTrue(level.allEntities().stream().noneMatch(e -> e instanceof ItemEntity));
    }

    @Test
    void fearKeepsPlayersOutOfContainersAndShakesTheCamera() {
        TestHost.load(Dist.CLIENT);
        server = MinecraftServer.createStandIn(Level.f_46428_);
        level = server.m_129783_();
        ServerPlayer p = player(0), creative = player(2);
        creative.m_143403_(GameType.CREATIVE);
        SimpleMenuProvider bag = new SimpleMenuProvider((id, inv, pl) -> new WitchesBagMenu(id, inv), Component.m_237113_("bag"));
        give(p, TheKeeperEffects.FEAR, 100, 0);
        give(creative, TheKeeperEffects.FEAR, 100, 0);
        p.m_5893_(bag);
        creative.m_5893_(bag);
        // For the frightened survival player the open container is still the inventory menu, while
        // the creative player gets the bag menu.
        assertSame(p.f_36095_, p.f_36096_);
        assertNotSame(creative.f_36095_, creative.f_36096_);
        // The bag is opened without Fear, then Fear is given again. One tick closes the open bag,
        // so Fear also acts on menus already open.
        p.m_21195_(TheKeeperEffects.FEAR.get());
        p.m_5893_(bag);
        give(p, TheKeeperEffects.FEAR, 100, 0);
        ticks(1);
        assertSame(p.f_36095_, p.f_36096_);
        LocalPlayer local = new LocalPlayer(new ClientLevel(Level.f_46428_, server), new BlockPos(0, 64, 0), "me");
        give(local, TheKeeperEffects.FEAR, 100, 0);
        // One client tick of a player with Fear moves its yaw off zero; that movement is the
        // camera shake.
        local.m_8119_();
        assertNotEquals(0F, local.m_146908_());
    }

    @Test
    void mourningRestoresMentalStaminaEvery40Ticks() {
        ServerPlayer p = player(0);
        // The base is set to 10. Within two ticks of a 41-tick Mourning it rises to 11.
        p.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(10);
        give(p, TheKeeperEffects.MOURNING, 41, 0);
        ticks(2);
        assertEquals(11, value(p, TheKeeperAttributes.MENTAL_STAMINA));
    }

    @Test
    void mourningCutsDamageFromEntitiesOnly() {
        ServerPlayer p = player(0), q = player(3);
        give(p, TheKeeperEffects.MOURNING, 100, 0);
        give(q, TheKeeperEffects.MOURNING, 100, 0);
        // p is hit by q and keeps 12, so 8 of 10 is taken, 20 percent less. q is hit with no
        // attacker and takes the full 10.
        p.m_6469_(source(DamageTypes.f_268433_, q), 10);
        q.m_6469_(source(DamageTypes.f_268433_, null), 10);
        assertEquals(12, p.m_21223_(), 1e-4);
        assertEquals(10, q.m_21223_(), 1e-4);
    }

    @Test
    void spectatorGhostEndsWhereItStarted() {
        ServerPlayer p = TestHost.player(server.m_129880_(TestHost.NIGHTMARE), 10, 70, -4);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheKeeperItems.SPECTATOR_GHOST.get()));
        // Using the item in the nightmare stores the starting place. The teleport to 100, 64, 100
        // then moves the player away before the effect runs out.
        p.m_21205_().m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
        p.m_8999_(level, 100, 64, 100, 0, 0);
        ticks(160);
        assertSame(server.m_129880_(TestHost.NIGHTMARE), p.m_9236_());
        assertEquals(new BlockPos(10, 70, -4), p.m_20183_());
        assertEquals(GameType.SURVIVAL, p.getGameMode());
        // Once the 160 ticks end, the player is back in the nightmare at the exact saved block in
        // survival mode, and the saved dimension key is deleted.
        assertFalse(p.getPersistentData().m_128441_("SpectatorGhostDimension"));
    }

    @Test
    void spectatorGhostWithoutSavedPlaceOnlyRestoresSurvival() {
        ServerPlayer p = player(0);
        p.m_143403_(GameType.SPECTATOR);
        // With no saved place the end of the effect only switches spectator back to survival and
        // leaves the player where it was.
        give(p, TheKeeperEffects.SPECTATOR_GHOST, 2, 0);
        ticks(2);
        assertEquals(GameType.SURVIVAL, p.getGameMode());
        assertEquals(new BlockPos(0, 64, 0), p.m_20183_());
    }

    @Test
    void nightVisionIsRefusedInTheMixedNightmare() {
        ServerPlayer inNightmare = TestHost.player(server.m_129880_(TestHost.NIGHTMARE), 0, 64, 0);
        // Adding night vision in the nightmare returns false and leaves no effect, while the same
        // call succeeds for a player in the other level.
        assertFalse(inNightmare.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100)));
        assertFalse(inNightmare.m_21023_(MobEffects.f_19611_));
        assertTrue(player(0).m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100)));
    }

    @Test
    void nightVisionIsAllowedWhenTheConfigSaysSo() throws Exception {
        Path dir = Files.createTempDirectory("cfg");
        Files.writeString(dir.resolve("the_keeper-common.toml"),
                "[\"Other Settings\"]\nNightVisionDisableinMixedNightmare = false\n");
        StandInLoader.load(Dist.DEDICATED_SERVER, dir);
        server = MinecraftServer.createStandIn(Level.f_46428_, TestHost.NIGHTMARE);
        ServerPlayer p = TestHost.player(server.m_129880_(TestHost.NIGHTMARE), 0, 64, 0);
        assertTrue(p.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100)));
    }

    @Test
    void markerEffectsAreRegistered() {
        // These effects have no handler tested here, so only their registry entries are checked.
        for (String id : new String[]{"curse_of_eye", "curse_of_meazymare", "muddyman", "time_of_trade", "soul_sickness"}) {
            assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("the_keeper", id)), id);
        }
    }
}
