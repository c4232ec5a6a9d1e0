// Stand-in for net.minecraft.sounds.SoundEvents (the vanilla sounds the mod names, registered under their ids).
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only the sounds listed here, each registered under its minecraft id when the class
 * loads; the real class declares every vanilla sound.
 */
public class SoundEvents {
    private static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = Registries.key("sound_event");

    /** ARMOR_EQUIP_DIAMOND */
    public static final SoundEvent f_11673_ = register("item.armor.equip_diamond");
    /** ARMOR_EQUIP_IRON */
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
    /** ARMOR_EQUIP_LEATHER */
    public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
    /** BELL_BLOCK */
    public static final SoundEvent f_11699_ = register("block.bell.use");
    /** BUCKET_EMPTY */
    public static final SoundEvent f_11778_ = register("item.bucket.empty");
    /** BUCKET_EMPTY_LAVA */
    public static final SoundEvent f_11780_ = register("item.bucket.empty_lava");
    /** BUCKET_FILL */
    public static final SoundEvent f_11781_ = register("item.bucket.fill");
    /** BUCKET_FILL_LAVA */
    public static final SoundEvent f_11783_ = register("item.bucket.fill_lava");
    /** FIRECHARGE_USE */
    public static final SoundEvent f_11874_ = register("item.firecharge.use");
    /** FIREWORK_ROCKET_LAUNCH */
    public static final SoundEvent f_11932_ = register("entity.firework_rocket.launch");
    /** FIRE_EXTINGUISH */
    public static final SoundEvent f_11937_ = register("block.fire.extinguish");
    /** FISHING_BOBBER_RETRIEVE */
    public static final SoundEvent f_11939_ = register("entity.fishing_bobber.retrieve");
    /** FISHING_BOBBER_THROW */
    public static final SoundEvent f_11941_ = register("entity.fishing_bobber.throw");
    /** SKELETON_HURT */
    public static final SoundEvent f_12381_ = register("entity.skeleton.hurt");
    /** SKELETON_SHOOT */
    public static final SoundEvent f_12382_ = register("entity.skeleton.shoot");
    /** SKELETON_STEP */
    public static final SoundEvent f_12383_ = register("entity.skeleton.step");
    /** SKELETON_AMBIENT */
    public static final SoundEvent f_12423_ = register("entity.skeleton.ambient");
    /** SKELETON_DEATH */
    public static final SoundEvent f_12424_ = register("entity.skeleton.death");
    /** VILLAGER_YES (a merchant's trade sound) */
    public static final SoundEvent f_12509_ = register("entity.villager.yes");
    /** WITHER_SPAWN */
    public static final SoundEvent f_12563_ = register("entity.wither.spawn");
    /** BUCKET_EMPTY_POWDER_SNOW */
    public static final SoundEvent f_144076_ = register("item.bucket.empty_powder_snow");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation(name);
        SoundEvent sound = SoundEvent.m_262824_(id);
        BuiltInRegistries.registry(SOUND_EVENT).register(id, sound);
        return sound;
    }
}
