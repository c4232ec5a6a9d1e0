// Stand-in for net.minecraft.world.damagesource.DamageSource (a damage type plus the entities behind the hit).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity;
    private final Entity causingEntity;

    /** type, the entity that hit (e.g. an arrow) and the entity responsible (e.g. its shooter) */
    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    /** the entity both hit and caused the damage */
    public DamageSource(Holder<DamageType> type, Entity entity) {
        this(type, entity, entity);
    }

    /** damage without an entity */
    public DamageSource(Holder<DamageType> type) {
        this(type, null, null);
    }

    /** getEntity(): the entity responsible (the shooter of an arrow), or null */
    public Entity m_7639_() { return causingEntity; }

    /** getDirectEntity(): the entity that hit (the arrow itself), or null */
    public Entity m_7640_() { return directEntity; }

    /** is(key): the damage type is the one registered under the key */
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }

    @Override public String toString() {
        return "DamageSource[" + type + (causingEntity != null ? ", by " + causingEntity : "") + "]";
    }
}
