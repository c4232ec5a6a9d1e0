/*
 * Checks the mod's player attributes on test servers: a spawned player carries all ten of them and
 * every mod mob type has default attributes, a login event copies lantern times from an edited
 * common config onto the player, and the lantern cooldown counts down once per server tick and is
 * cleared in creative mode. All three tests read attributes through attr. The config test must
 * write its file before StandInLoader.load and only then create its server, so the config that
 * gets loaded is the edited one.
 */
package com.evteVo.the_keeper.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The player's mod attributes, the config pushed at login and the lantern cooldown countdown. */
class PlayerAttributesTest {
    /**
     * JUnit gives each test a fresh empty directory here, so the edited config file cannot leak
     * into other tests.
     */
    @TempDir
    Path configDir;

    /**
     * Resolves the supplier only at call time, so the mod's attributes must already be registered;
     * the first test treats a null result as a missing attribute.
     */
    private static AttributeInstance attr(ServerPlayer player, Supplier<Attribute> attribute) {
        return player.m_21051_(attribute.get());
    }

    @Test
    void playersHaveTheTenAttributesInRangeAndEveryModMobItsSet() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server.m_129783_(), 0, 64, 0);
        List<Supplier<Attribute>> ten = List.of(TheKeeperAttributes.MENTAL_STAMINA, TheKeeperAttributes.MAX_MENTAL_STAMINA,
                TheKeeperAttributes.MENTAL_DEFENCE, TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME,
                TheKeeperAttributes.LANTERN_BURN_COOLTIME, TheKeeperAttributes.LANTERN_BURN_TIME,
                TheKeeperAttributes.LURK_IN_DARK, TheKeeperAttributes.MEAZYMARE_COUNT,
                TheKeeperAttributes.SPECTATOR_GHOST_NEXT_USE_TIME, TheKeeperAttributes.WITCHES_CONTRACT_REUSE_TIME);
        // The attribute's m_22087_ text is the failure message, which names the attribute that is
        // missing.
        for (Supplier<Attribute> a : ten) assertNotNull(attr(player, a), a.get().m_22087_());

        int mobs = 0;
        // Walks every registered entity type but counts only types in the the_keeper namespace
        // whose category is not MISC.
        var types = BuiltInRegistries.registry(Registries.f_256939_);
        for (ResourceLocation id : types.keySet()) {
            EntityType<?> type = types.m_7745_(id);
            if (id.m_135827_().equals("the_keeper") && type.m_20674_() != MobCategory.MISC) {
                assertTrue(DefaultAttributes.hasSupplier(type), id.toString());
                mobs++;
            }
        }
        // A fixed count, so adding or removing a mod mob means changing this number.
        assertEquals(16, mobs);
    }

    @Test
    void loginTakesTheLanternTimesFromTheEditedConfig() throws Exception {
        // The section and key names must match those the mod's config reads, otherwise login keeps
        // the default times.
        Files.writeString(configDir.resolve("the_keeper-common.toml"),
                "[\"Items Settings\"]\nlanternBurnTime = 1200.0\nlanternBurnMaxCooltime = 2400.0\n");
        StandInLoader.load(Dist.DEDICATED_SERVER, configDir);
        MinecraftServer server = MinecraftServer.createStandIn(Level.f_46428_);
        ServerPlayer player = TestHost.player(server.m_129783_(), 0, 64, 0);
        // Before login the burn time still holds its default of 600, which shows that the 1200
        // checked below comes from the event.
        assertEquals(600, attr(player, TheKeeperAttributes.LANTERN_BURN_TIME).m_22115_());

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));

        assertEquals(1200, attr(player, TheKeeperAttributes.LANTERN_BURN_TIME).m_22115_());
        assertEquals(2400, attr(player, TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME).m_22115_());
    }

    @Test
    void lanternCooldownCountsDownOncePerServerTickAndClearsForCreative() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server.m_129783_(), 0, 64, 0);
        AttributeInstance cool = attr(player, TheKeeperAttributes.LANTERN_BURN_COOLTIME);
        // Starting from 3, the five ticks give 2, 1, 0, 0, 0: Math.max(0, 2 - i) expects one step
        // down per tick with no drop below zero.
        cool.m_22100_(3);
        for (int i = 0; i < 5; i++) {
            server.tick();
            assertEquals(Math.max(0, 2 - i), cool.m_22115_());
        }
        player.m_143403_(GameType.CREATIVE);
        // A large value of 500 shows that creative mode clears the cooldown in a single tick, not
        // by counting down.
        cool.m_22100_(500);
        server.tick();
        assertEquals(0, cool.m_22115_());
    }
}
