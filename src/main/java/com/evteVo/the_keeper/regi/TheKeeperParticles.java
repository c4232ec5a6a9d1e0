/*
 * Registers two simple particle types, meazy and purplycube, in the registry named by
 * Registries.f_256890_. Each is constructed with true when registration runs.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(Registries.f_256890_, "the_keeper");

    public static final RegistryObject<SimpleParticleType> MEAZY =
            PARTICLES.register("meazy", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> PURPLYCUBE =
            PARTICLES.register("purplycube", () -> new SimpleParticleType(true));

}
