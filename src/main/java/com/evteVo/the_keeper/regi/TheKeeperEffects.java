/*
 * Creates one DeferredRegister of MobEffect under the the_keeper namespace and adds twenty-three
 * effects to it, grouped by comments into ashen powers, buffs, debuffs and neutral effects. Each
 * field holds a RegistryObject handle, and the effect instance is built from its no-argument
 * constructor reference only when Forge fires registration for this register. EFFECTS must
 * therefore be attached to the mod event bus before that event, and calling get() on any handle
 * before registration has run fails.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.effect.ashes_effect.CurseOfEyeEffect;
import com.evteVo.the_keeper.effect.ashes_effect.CurseOfMeazymareEffect;
import com.evteVo.the_keeper.effect.ashes_effect.EntityGraspEffect;
import com.evteVo.the_keeper.effect.ashes_effect.GraceOfRotEffect;
import com.evteVo.the_keeper.effect.ashes_effect.MuddymanEffect;
import com.evteVo.the_keeper.effect.ashes_effect.OilCoveredEffect;
import com.evteVo.the_keeper.effect.ashes_effect.PhoenixsBlessingEffect;
import com.evteVo.the_keeper.effect.ashes_effect.ShadowLurkingEffect;
import com.evteVo.the_keeper.effect.ashes_effect.SkipThroughEffect;
import com.evteVo.the_keeper.effect.ashes_effect.SnowmanEffect;
import com.evteVo.the_keeper.effect.ashes_effect.SoulFlameEffect;
import com.evteVo.the_keeper.effect.ashes_effect.SpontaneousCombustionEffect;
import com.evteVo.the_keeper.effect.ashes_effect.ThiefEffect;
import com.evteVo.the_keeper.effect.ashes_effect.ViolenceEffect;
import com.evteVo.the_keeper.effect.buff.InvincibleEffect;
import com.evteVo.the_keeper.effect.buff.MistDispellingEffect;
import com.evteVo.the_keeper.effect.debuff.FearEffect;
import com.evteVo.the_keeper.effect.debuff.GhostlyMischiefEffect;
import com.evteVo.the_keeper.effect.debuff.RotEffect;
import com.evteVo.the_keeper.effect.debuff.SoulSicknessEffect;
import com.evteVo.the_keeper.effect.neutral.MourningEffect;
import com.evteVo.the_keeper.effect.neutral.SpectatorGhostEffect;
import com.evteVo.the_keeper.effect.neutral.TimeOfTradeEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class has only static fields, so loading it queues every entry on EFFECTS in declaration
 * order.
 */
public class TheKeeperEffects {
    /**
     * The namespace string becomes the prefix of every id below, so soul_flame resolves as
     * the_keeper:soul_flame. Adding a second entry with an id already used in this register makes
     * register throw.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "the_keeper");

    //잿빛의 권능
    public static final RegistryObject<MobEffect> SOUL_FLAME = EFFECTS.register("soul_flame", SoulFlameEffect::new);
    public static final RegistryObject<MobEffect> OIL_COVERED = EFFECTS.register("oil_covered", OilCoveredEffect::new);
    public static final RegistryObject<MobEffect> SPONTANEOUS_COMBUSTION = EFFECTS.register("spontaneous_combustion", SpontaneousCombustionEffect::new);
    public static final RegistryObject<MobEffect> SNOWMAN = EFFECTS.register("snowman", SnowmanEffect::new);
    public static final RegistryObject<MobEffect> ENTITY_GRASP = EFFECTS.register("entity_grasp", EntityGraspEffect::new);
    public static final RegistryObject<MobEffect> VIOLENCE = EFFECTS.register("violence", ViolenceEffect::new);
    /**
     * The muddyman id is also used in the entity register. The two do not clash because effect and
     * entity registries are separate.
     */
    public static final RegistryObject<MobEffect> MUDDYMAN = EFFECTS.register("muddyman", MuddymanEffect::new);
    public static final RegistryObject<MobEffect> THIEF = EFFECTS.register("thief", ThiefEffect::new);
    public static final RegistryObject<MobEffect> SKIP_THROUGH = EFFECTS.register("skip_through", SkipThroughEffect::new);
    public static final RegistryObject<MobEffect> SHADOW_LURKING = EFFECTS.register("shadow_lurking", ShadowLurkingEffect::new);
    /**
     * The id is spelled phoenixs_blessing without an apostrophe because registry paths accept only
     * lowercase letters, digits and a few symbols such as the underscore.
     */
    public static final RegistryObject<MobEffect> PHOENIXS_BLESSING = EFFECTS.register("phoenixs_blessing", PhoenixsBlessingEffect::new);
    public static final RegistryObject<MobEffect> GRACE_OF_ROT = EFFECTS.register("grace_of_rot", GraceOfRotEffect::new);
    public static final RegistryObject<MobEffect> CURSE_OF_EYE = EFFECTS.register("curse_of_eye", CurseOfEyeEffect::new);
    /**
     * Each of the fourteen ashen entries is its own MobEffect instance, so one entity can carry
     * several of them at once without any of them replacing another.
     */
    public static final RegistryObject<MobEffect> CURSE_OF_MEAZYMARE = EFFECTS.register("curse_of_meazymare", CurseOfMeazymareEffect::new);

    // 버프
    public static final RegistryObject<MobEffect> INVINCIBLE = EFFECTS.register("invincible", InvincibleEffect::new);
    /**
     * Buffs and debuffs are grouped only by comment, and the handle type is the same plain
     * MobEffect for every group.
     */
    public static final RegistryObject<MobEffect> MIST_DISPELLING = EFFECTS.register("mist_dispelling", MistDispellingEffect::new);

    // 디버프
    public static final RegistryObject<MobEffect> GHOSTLY_MISCHIEF = EFFECTS.register("ghostly_mischief", GhostlyMischiefEffect::new);
    public static final RegistryObject<MobEffect> FEAR = EFFECTS.register("fear", FearEffect::new);
    public static final RegistryObject<MobEffect> SOUL_SICKNESS = EFFECTS.register("soul_sickness", SoulSicknessEffect::new);
    /**
     * ROT and GRACE_OF_ROT come from different classes and are different MobEffect instances.
     * Applying one therefore neither adds nor replaces the other in an entity's active effects.
     */
    public static final RegistryObject<MobEffect> ROT = EFFECTS.register("rot", RotEffect::new);

    // 중립
    public static final RegistryObject<MobEffect> MOURNING = EFFECTS.register("mourning", MourningEffect::new);
    public static final RegistryObject<MobEffect> SPECTATOR_GHOST = EFFECTS.register("spectator_ghost", SpectatorGhostEffect::new);
    /**
     * The neutral group ends the register, and nothing else is added to EFFECTS in this class.
     */
    public static final RegistryObject<MobEffect> TIME_OF_TRADE = EFFECTS.register("time_of_trade", TimeOfTradeEffect::new);

    
}
