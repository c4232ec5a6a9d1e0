/*
 * Registers rot beast sound events through one private helper that builds both the registry name
 * and the sound id from the same string. Each id is therefore the_keeper plus its dotted name, for
 * example the_keeper:rot_beast.roar, and the sound definitions must use those names.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_keeper");


    public static final RegistryObject<SoundEvent> ROT_BEAST_AMBIENT = register("rot_beast.ambient");
    public static final RegistryObject<SoundEvent> ROT_BEAST_ATTACK = register("rot_beast.attack");
    public static final RegistryObject<SoundEvent> ROT_BEAST_HURT = register("rot_beast.hurt");
    public static final RegistryObject<SoundEvent> ROT_BEAST_DEATH = register("rot_beast.death");
    public static final RegistryObject<SoundEvent> ROT_BEAST_ROAR = register("rot_beast.roar");




    /**
     * The ResourceLocation is built when the field initializer calls this method, while
     * SoundEvent.m_262824_ runs only when the supplier is invoked at registration.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        ResourceLocation id = new ResourceLocation("the_keeper", name);
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(id));
    }
}
