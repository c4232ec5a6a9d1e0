// Stand-in for net.minecraft.world.damagesource.DamageTypes (the keys of the vanilla damage types the mod names).
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    /** IN_FIRE */
    ResourceKey<DamageType> f_268631_ = key("in_fire");
    /** ON_FIRE */
    ResourceKey<DamageType> f_268468_ = key("on_fire");
    /** LAVA */
    ResourceKey<DamageType> f_268546_ = key("lava");
    /** GENERIC */
    ResourceKey<DamageType> f_268433_ = key("generic");
    /** MOB_ATTACK (DamageSources.mobAttack) */
    ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
    /** ARROW (DamageSources.arrow) */
    ResourceKey<DamageType> ARROW = key("arrow");
    /** GENERIC_KILL (DamageSources.genericKill, used by kill()) */
    ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
    /** INDIRECT_MAGIC (DamageSources.indirectMagic) */
    ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");

    /** PLAYER_ATTACK (DamageSources.playerAttack) */
    ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
    /** DROWN (DamageSources.drown) */
    ResourceKey<DamageType> DROWN = key("drown");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
    }

    /**
     * Registers the vanilla damage types above with the host's message ids and exhaustion (stand-in helper: the
     * host reads them from its own data pack, which the stand-in does not have). Whoever fills the damage type
     * registry calls this once, before the mod's data/<ns>/damage_type files are added.
     */
    static void bootstrap(MappedRegistry<DamageType> registry) {
        registry.register(f_268631_.m_135782_(), new DamageType("inFire", 0.1F));
        registry.register(f_268468_.m_135782_(), new DamageType("onFire", 0.0F));
        registry.register(f_268546_.m_135782_(), new DamageType("lava", 0.1F));
        registry.register(f_268433_.m_135782_(), new DamageType("generic", 0.0F));
        registry.register(ARROW.m_135782_(), new DamageType("arrow", 0.1F));
        registry.register(GENERIC_KILL.m_135782_(), new DamageType("genericKill", 0.0F));
        registry.register(MOB_ATTACK.m_135782_(), new DamageType("mob", 0.1F));
        registry.register(INDIRECT_MAGIC.m_135782_(), new DamageType("indirectMagic", 0.0F));
        registry.register(PLAYER_ATTACK.m_135782_(), new DamageType("player", 0.1F));
        registry.register(DROWN.m_135782_(), new DamageType("drown", 0.0F));
    }
}
