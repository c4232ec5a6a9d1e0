// Stand-in for net.minecraft.world.entity.EntityType (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.StandInTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

/** A kind of entity: its factory, category and size. {@code create} builds an instance with the factory. */
public class EntityType<T extends Entity> {
    /** PLAYER (players are not made by a factory) */
    public static final EntityType<Player> f_20532_ = vanilla("player", Builder.<Player>createNothing(MobCategory.MISC).m_20699_(0.6F, 1.8F));
    /** OCELOT (not modelled: no factory) */
    public static final EntityType<Mob> f_20505_ = vanilla("ocelot", Builder.<Mob>createNothing(MobCategory.CREATURE).m_20699_(0.6F, 0.7F));
    /** PARROT (not modelled: no factory) */
    public static final EntityType<Mob> f_20508_ = vanilla("parrot", Builder.<Mob>createNothing(MobCategory.CREATURE).m_20699_(0.5F, 0.9F));
    /** ITEM */
    public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    /** ARROW */
    public static final EntityType<Arrow> ARROW = vanilla("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    /** FIREWORK_ROCKET */
    public static final EntityType<FireworkRocketEntity> FIREWORK_ROCKET = vanilla("firework_rocket",
            Builder.<FireworkRocketEntity>m_20704_(FireworkRocketEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    /** ARMOR_STAND */
    public static final EntityType<ArmorStand> ARMOR_STAND = vanilla("armor_stand",
            Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F));
    /** VILLAGER */
    public static final EntityType<Villager> VILLAGER = vanilla("villager", Builder.<Villager>m_20704_(Villager::new, MobCategory.MISC));
    /** ENDERMAN (not modelled: no factory) */
    public static final EntityType<Mob> ENDERMAN = vanilla("enderman", Builder.<Mob>createNothing(MobCategory.MONSTER).m_20699_(0.6F, 2.9F));

    @Nullable
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final boolean fireImmune;
    private final String name;

    private EntityType(Builder<T> builder, String name) {
        this.factory = builder.factory;
        this.category = builder.category;
        this.width = builder.width;
        this.height = builder.height;
        this.fireImmune = builder.fireImmune;
        this.name = name;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(id);
        BuiltInRegistries.registry(Registries.f_256939_).register(new ResourceLocation(id), type);
        return type;
    }

    /** create(Level): a new entity from the factory, or null when this type has none */
    @Nullable
    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    /**
     * spawn(level, pos, spawnType), as a spawn egg or /summon does: created at the block's centre; a mob is finalized
     * (after Forge's FinalizeSpawn event) before it joins the level. Null when none was made or it was cancelled.
     */
    @Nullable
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = m_20615_(level);
        if (entity == null) {
            return null;
        }
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, level, spawnType);
            boolean skip = MinecraftForge.EVENT_BUS.post(event);
            if (event.isSpawnCancelled()) {
                return null;
            }
            if (!skip) {
                mob.m_6518_(level, level.m_6436_(pos), spawnType, null, null);
            }
        }
        level.m_7967_(entity);
        return entity;
    }

    /** is(TagKey): membership in an entity type tag */
    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256939_).m_7981_(this);
        return id != null && StandInTags.contains(tag, id);
    }

    /** getCategory() */
    public MobCategory m_20674_() {
        return category;
    }

    /** getWidth() */
    public float getWidth() {
        return width;
    }

    /** getHeight() */
    public float getHeight() {
        return height;
    }

    /** fireImmune() */
    public boolean fireImmune() {
        return fireImmune;
    }

    /** getDescriptionId(): "entity.<namespace>.<path>" of the registered id (or the build name) */
    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256939_).m_7981_(this);
        if (id == null) {
            return "entity.minecraft." + name;
        }
        return "entity." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256939_).m_7981_(this);
        return "EntityType[" + (id != null ? id : name) + "]";
    }

    /** Collects the settings of a new type; {@code m_20712_} builds it. */
    public static class Builder<T extends Entity> {
        @Nullable
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean fireImmune;

        private Builder(@Nullable EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of(factory, category) */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** createNothing(category): a type that cannot be created by {@code create} */
        public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
            return new Builder<>(null, category);
        }

        /** sized(width, height) */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** fireImmune() */
        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /** clientTrackingRange(chunks) */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        /** updateInterval(ticks) */
        public Builder<T> m_20717_(int interval) {
            return this;
        }

        /** build(name) */
        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(this, name);
        }
    }

    /** Makes an entity of a type in a level. */
    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        /** create(type, level) */
        T create(EntityType<T> type, Level level);
    }
}
