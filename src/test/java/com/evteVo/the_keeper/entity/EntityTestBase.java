/*
 * Gives each entity test a new server, its level and a player, plus helpers that act on those
 * three fields. TestHost.load runs once per class, and start runs before every test, so subclasses
 * can use server, level and player in any test body. Tests spawn registered entity types with the
 * SPAWN_EGG reason and advance time with whole server ticks. They also build player-attack damage
 * sources, apply long-lived effects, fill the lantern curio slot and read back item entities and
 * other entities found inside one fixed box around the origin.
 */
package com.evteVo.the_keeper.entity;

import com.evteVo.the_keeper.TestHost;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import top.theillusivec4.curios.CuriosStandIn;

import org.junit.jupiter.api.*;

/** A server with a player at (0.5, 64, 0.5); spawning, ticking and reading drops as the host does. */
abstract class EntityTestBase {
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void load() {
        // Runs once per test class, before start builds any server.
        TestHost.load(Dist.DEDICATED_SERVER);
    }

    @BeforeEach
    void start() {
        // A fresh server and level are built for each test, so entities and blocks placed by one
        // test are not seen by the next one.
        server = MinecraftServer.createStandIn(Level.f_46428_, TestHost.NIGHTMARE);
        level = server.m_129783_();
        player = TestHost.player(level, 0.5, 64, 0.5);
    }

    <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, int x, int y, int z) {
        return type.get().spawn(level, new BlockPos(x, y, z), MobSpawnType.SPAWN_EGG);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    DamageSource byPlayer() {
        return level.m_269111_().playerAttack(player);
    }

    void hit(LivingEntity target, DamageSource source, float amount) {
        target.m_6469_(source, amount);
        // The caller reads state eleven server ticks after the m_6469_ call, so anything the
        // target does on later ticks has already happened.
        tick(11);
    }

    static void effect(LivingEntity entity, RegistryObject<MobEffect> effect, int amplifier) {
        // A duration of 20000 ticks outlasts every tick count these tests advance, so the effect
        // never runs out during an assertion.
        entity.m_7292_(new MobEffectInstance(effect.get(), 20000, amplifier));
    }

    void wear(RegistryObject<Item> lantern) {
        // Only slot 0 of the "lantern" handler is filled, and the get() requires that the player
        // has that handler.
        CuriosStandIn.inventory(player).getStacksHandler("lantern").get().getStacks()
                .setStackInSlot(0, new ItemStack(lantern.get()));
    }

    List<ItemStack> drops(RegistryObject<Item> item) {
        return drops(item.get());
    }

    List<ItemStack> drops(Item item) {
        return all(ItemEntity.class).stream().map(ItemEntity::m_32055_).filter(stack -> stack.m_150930_(item)).toList();
    }

    <T extends Entity> List<T> all(Class<T> type) {
        // The box covers x and z from -300 to 300 and y from -64 to 320, so entities outside it
        // are never returned, even when they exist in the level.
        return level.m_45976_(type, new AABB(-300, -64, -300, 300, 320, 300));
    }
}
