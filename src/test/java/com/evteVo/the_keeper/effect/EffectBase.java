/*
 * Shared base for the effect tests: each test gets a server from TestHost and the overworld-side
 * level it returns, then places players and mobs on the line y 64, z 0, given only an x. Helpers
 * give effects, build damage sources from the level's damage-type registry, read attribute values,
 * count emeralds and advance the server one tick at a time.
 */
package com.evteVo.the_keeper.effect;

import com.evteVo.the_keeper.TestHost;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeEach;

/** Shared setup of the effect tests: a fresh server, players, mobs, effects, damage and ticks. */
abstract class EffectBase {
    /**
     * Reset before every test by start. Tests that need another setup replace both fields
     * themselves.
     */
    MinecraftServer server;
    ServerLevel level;

    @BeforeEach
    void start() {
        server = TestHost.server();
        level = server.m_129783_();
    }

    ServerPlayer player(double x) {
        return TestHost.player(level, x, 64, 0);
    }

    static void give(LivingEntity e, Supplier<? extends MobEffect> effect, int duration, int amp) {
        e.m_7292_(new MobEffectInstance(effect.get(), duration, amp));
    }

    /**
     * Each iteration is one full server tick, so effect ticks, AI and scheduled work all run in
     * order.
     */
    void ticks(int n) {
        for (int i = 0; i < n; i++) server.tick();
    }

    DamageSource source(ResourceKey<DamageType> type, Entity by) {
        // The damage type is looked up in the level's registry. With no entity the source has no
        // attacker, which is how tests tell entity damage from other damage.
        var holder = level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type);
        return by == null ? new DamageSource(holder) : new DamageSource(holder, by);
    }

    static double value(LivingEntity e, Supplier<Attribute> a) {
        return e.m_21133_(a.get());
    }

    Mob mob(EntityType<Mob> type, double x) {
        // An anonymous Mob of the given type keeps the tests free of that type's own AI and
        // behaviour. Its health starts at 20 in these tests.
        Mob mob = new Mob(type, level) {};
        mob.m_6034_(x, 64, 0);
        level.m_7967_(mob);
        return mob;
    }

    static int emeralds(ServerPlayer p) {
        int n = 0;
        // Sums the counts of every emerald stack over all inventory slots, so emeralds split
        // across stacks still add up.
        for (int i = 0; i < p.m_150109_().m_6643_(); i++)
            if (p.m_150109_().m_8020_(i).m_150930_(Items.f_42616_)) n += p.m_150109_().m_8020_(i).m_41613_();
        return n;
    }

}
