/*
 * Declares resource keys for eight custom damage types in the "the_keeper" namespace, plus a
 * deferred register for the damage type registry. Each key carries only the registry and an id.
 * Turning a key into a DamageType takes a lookup in a registry that holds an entry with that id,
 * such as one loaded from data.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.registries.DeferredRegister;

public class TheKeeperDamageTypes {
    public static final DeferredRegister<DamageType> DAMAGE_TYPES =
            DeferredRegister.create(Registries.f_268580_, "the_keeper");


    public static final ResourceKey<DamageType> MENTAL_GENERIC=ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("the_keeper","mental_generic"));

    /**
     * Meazymare has two kill types, plain and cursing, kept as separate ids so each can resolve to
     * its own entry.
     */
    public static final ResourceKey<DamageType> MEAZYMARE_KILL=ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("the_keeper","meazymare_kill"));
    public static final ResourceKey<DamageType> MEAZYMARE_CURSING_KILL=ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("the_keeper","meazymare_cursing_kill"));

    public static final ResourceKey<DamageType> FRONZARNA_CURSING_KILL=ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("the_keeper","fronzarna_cursing_kill"));

    //一般的融化死亡
    public static final ResourceKey<DamageType> MELTING=ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("the_keeper","melting"));

    public static final ResourceKey<DamageType> ROT=ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("the_keeper","rot"));

    /**
     * Crimsonrot gets an id distinct from the general rot type above.
     */
    public static final ResourceKey<DamageType> IN_CRIMSONROT=ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("the_keeper","in_crimsonrot"));

    public static final ResourceKey<DamageType> EYE_OF_MEAZYMARE_DAMAGE=ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("the_keeper","eye_of_meazymare_damage"));
}
