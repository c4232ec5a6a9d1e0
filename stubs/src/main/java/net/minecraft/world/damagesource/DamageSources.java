// Stand-in for net.minecraft.world.damagesource.DamageSources (a level's factory of common damage sources).
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registries) {
        this.damageTypes = registries.m_175515_(Registries.f_268580_);
    }

    private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        return new DamageSource(damageTypes.m_246971_(key), direct, causing);
    }

    /** indirectMagic(direct, causing): magic sent by one entity on behalf of another */
    public DamageSource m_269104_(Entity direct, Entity causing) {
        return source(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    /** arrow(arrow, owner): an arrow hit; owner is the shooter (or the arrow when it has none) */
    public DamageSource arrow(AbstractArrow arrow, Entity owner) {
        return source(DamageTypes.ARROW, arrow, owner);
    }

    /** genericKill(): the damage of kill() */
    public DamageSource genericKill() {
        return source(DamageTypes.GENERIC_KILL, null, null);
    }

    /** playerAttack(player): a melee hit by a player */
    public DamageSource playerAttack(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player, player);
    }

    /** drown(): out of air in a fluid */
    public DamageSource drown() {
        return source(DamageTypes.DROWN, null, null);
    }

    /** mobAttack(mob): a melee hit by a mob */
    public DamageSource m_269333_(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob, mob);
    }
}
