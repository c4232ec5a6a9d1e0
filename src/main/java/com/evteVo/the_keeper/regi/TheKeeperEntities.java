/*
 * Registers eighteen entity types, sixteen mobs and two projectiles, in one DeferredRegister under
 * the the_keeper namespace. Each entry supplies a lambda that runs the EntityType.Builder chain
 * only when Forge fires registration. In that chain, m_20704_ takes the constructor reference and
 * MobCategory, the middle calls take the numeric settings, and m_20712_ takes a string equal to
 * the registry id and returns the EntityType. Any code calling get() on these handles must run
 * after registration.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.entity.mobentity.AnotherWitchMobEntity;
import com.evteVo.the_keeper.entity.mobentity.BlueSkeletonMobEntity;
import com.evteVo.the_keeper.entity.mobentity.EyeOfMeazymareMobEntity;
import com.evteVo.the_keeper.entity.mobentity.EyesPuppetMobEntity;
import com.evteVo.the_keeper.entity.mobentity.FronzarnaMobEntity;
import com.evteVo.the_keeper.entity.mobentity.GraystoneCreeperMobEntity;
import com.evteVo.the_keeper.entity.mobentity.HeavyJamMobEntity;
import com.evteVo.the_keeper.entity.mobentity.MinerZombieMobEntity;
import com.evteVo.the_keeper.entity.mobentity.MuddymanMobEntity;
import com.evteVo.the_keeper.entity.mobentity.ObakesBossMobEntity;
import com.evteVo.the_keeper.entity.mobentity.PranksterObakeMobEntity;
import com.evteVo.the_keeper.entity.mobentity.RotBeastMobEntity;
import com.evteVo.the_keeper.entity.mobentity.RottenCowMobEntity;
import com.evteVo.the_keeper.entity.mobentity.RottenPigMobEntity;
import com.evteVo.the_keeper.entity.mobentity.TransparentSpiderMobEntity;
import com.evteVo.the_keeper.entity.mobentity.TrappedGravekeeperMobEntity;
import com.evteVo.the_keeper.entity.projectileentity.GhostBallProjectileEntity;
import com.evteVo.the_keeper.entity.projectileentity.MeazyArrowProjectileEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_keeper");
    /**
     * TRAPPED_GRAVEKEEPER and ANOTHER_WITCH are the only entries in the CREATURE category, so they
     * fall under the passive-creature spawn cap, while every other mob here is MONSTER.
     */
    public static final RegistryObject<EntityType<TrappedGravekeeperMobEntity>> TRAPPED_GRAVEKEEPER = ENTITIES.register("trapped_gravekeeper",
            () -> EntityType.Builder.<TrappedGravekeeperMobEntity>m_20704_(TrappedGravekeeperMobEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("trapped_gravekeeper"));

    public static final RegistryObject<EntityType<AnotherWitchMobEntity>> ANOTHER_WITCH = ENTITIES.register("another_witch",
            () -> EntityType.Builder.<AnotherWitchMobEntity>m_20704_(AnotherWitchMobEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("another_witch"));
    
    /**
     * The first three entries write the type argument on m_20704_ explicitly, while later entries
     * let Java infer it from the constructor reference and the RegistryObject's declared type.
     */
    public static final RegistryObject<EntityType<PranksterObakeMobEntity>> PRANKSTER_OBAKE = ENTITIES.register("prankster_obake",
            () -> EntityType.Builder.<PranksterObakeMobEntity>m_20704_(PranksterObakeMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.9f, 0.9f)
                    .m_20712_("prankster_obake"));

    /**
     * From here on most mobs pass 8 to m_20702_, whereas the first three entries and OBAKES_BOSS
     * omit that call and keep the builder's default.
     */
    public static final RegistryObject<EntityType<MuddymanMobEntity>> MUDDYMAN = ENTITIES.register("muddyman",
            () -> EntityType.Builder.m_20704_(MuddymanMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(8)
                    .m_20712_("muddyman"));

    public static final RegistryObject<EntityType<TransparentSpiderMobEntity>> TRANSPARENT_SPIDER = ENTITIES.register("transparent_spider",
            () -> EntityType.Builder.m_20704_(TransparentSpiderMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.4f, 0.90f)
                    .m_20702_(8)
                    .m_20712_("transparent_spider"));

    /**
     * MINER_ZOMBIE, BLUE_SKELETON, MUDDYMAN, EYES_PUPPET and FRONZARNA share the same settings of
     * 0.6, 1.95 and 8, so changing one does not change the others.
     */
    public static final RegistryObject<EntityType<MinerZombieMobEntity>> MINER_ZOMBIE = ENTITIES.register("miner_zombie",
            () -> EntityType.Builder.m_20704_(MinerZombieMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(8)
                    .m_20712_("miner_zombie"));

    public static final RegistryObject<EntityType<BlueSkeletonMobEntity>> BLUE_SKELETON = ENTITIES.register("blue_skeleton",
            () -> EntityType.Builder.m_20704_(BlueSkeletonMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(8)
                    .m_20712_("blue_skeleton"));

    public static final RegistryObject<EntityType<GraystoneCreeperMobEntity>> GRAYSTONE_CREEPER = ENTITIES.register("graystone_creeper",
            () -> EntityType.Builder.m_20704_(GraystoneCreeperMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.7f)
                    .m_20702_(8)
                    .m_20712_("graystone_creeper"));

    /**
     * ROTTEN_PIG and ROTTEN_COW are MONSTER category, so they count with hostile mobs rather than
     * with passive animals.
     */
    public static final RegistryObject<EntityType<RottenPigMobEntity>> ROTTEN_PIG = ENTITIES.register("rotten_pig",
            () -> EntityType.Builder.m_20704_(RottenPigMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.9f, 0.9f)
                    .m_20702_(8)
                    .m_20712_("rotten_pig"));

    public static final RegistryObject<EntityType<RottenCowMobEntity>> ROTTEN_COW = ENTITIES.register("rotten_cow",
            () -> EntityType.Builder.m_20704_(RottenCowMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.9f, 1.4f)
                    .m_20702_(8)
                    .m_20712_("rotten_cow"));

    /**
     * HEAVY_JAM passes 2.04 for both m_20699_ values and is the only entry passing 10 to m_20702_.
     */
    public static final RegistryObject<EntityType<HeavyJamMobEntity>> HEAVY_JAM = ENTITIES.register("heavy_jam",
            () -> EntityType.Builder.m_20704_(HeavyJamMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(2.04f, 2.04f)
                    .m_20702_(10)
                    .m_20712_("heavy_jam"));


    /**
     * OBAKES_BOSS calls neither m_20702_ nor m_20717_, so both settings keep the builder defaults.
     */
    public static final RegistryObject<EntityType<ObakesBossMobEntity>> OBAKES_BOSS = ENTITIES.register("obakes_boss",
            () -> EntityType.Builder.m_20704_(ObakesBossMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(2f, 2f)
                    .m_20712_("obakes_boss"));

    /**
     * ROT_BEAST and EYE_OF_MEAZYMARE are the only mobs that call m_20717_, both with 3, and both
     * pass 64 to m_20702_, eight times the 8 used by the smaller mobs.
     */
    public static final RegistryObject<EntityType<RotBeastMobEntity>> ROT_BEAST = ENTITIES.register("rot_beast",
            () -> EntityType.Builder.m_20704_(RotBeastMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(2.4f, 2f)
                    .m_20702_(64)
                    .m_20717_(3)
                    .m_20712_("rot_beast"));

    /**
     * EYE_OF_MEAZYMARE is the only entry that calls m_20719_. Each builder call returns the same
     * builder, so placing this call before the numeric ones gives the same result as placing it
     * after them.
     */
    public static final RegistryObject<EntityType<EyeOfMeazymareMobEntity>> EYE_OF_MEAZYMARE = ENTITIES.register("eye_of_meazymare",
            () -> EntityType.Builder.m_20704_(EyeOfMeazymareMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(2f, 2f)
                    .m_20719_()
                    .m_20702_(64)
                    .m_20717_(3)
                    .m_20712_("eye_of_meazymare"));

    public static final RegistryObject<EntityType<EyesPuppetMobEntity>> EYES_PUPPET = ENTITIES.register("eyes_puppet",
            () -> EntityType.Builder.m_20704_(EyesPuppetMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(8)
                    .m_20712_("eyes_puppet"));

    public static final RegistryObject<EntityType<FronzarnaMobEntity>> FRONZARNA = ENTITIES.register("fronzarna",
            () -> EntityType.Builder.m_20704_(FronzarnaMobEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(8)
                    .m_20712_("fronzarna"));

    /**
     * Both projectiles use MobCategory.MISC, which keeps them out of natural spawning and the mob
     * caps. MEAZY_ARROW passes 4 and 20 where GHOST_BALL passes 64 and 1.
     */
    public static final RegistryObject<EntityType<MeazyArrowProjectileEntity>> MEAZY_ARROW = ENTITIES.register("meazy_arrow",
            () -> EntityType.Builder.<MeazyArrowProjectileEntity>m_20704_(MeazyArrowProjectileEntity::new, MobCategory.MISC)
                    // 크기 설정 (가로, 세로)
                    .m_20699_(0.5F, 0.5F)
                    //추적 범위 설정
                    .m_20702_(4)
                    //업데이트 빈도 설정
                    .m_20717_(20)
                    .m_20712_("meazy_arrow"));

    /**
     * GHOST_BALL's value of 1 for m_20717_ is the smallest in the file, so edits copied from
     * MEAZY_ARROW's entry would change its settings rather than keep them.
     */
    public static final RegistryObject<EntityType<GhostBallProjectileEntity>> GHOST_BALL = ENTITIES.register("ghost_ball",
            () -> EntityType.Builder.<GhostBallProjectileEntity>m_20704_(GhostBallProjectileEntity::new, MobCategory.MISC)
                    // 크기 설정 (가로, 세로)
                    .m_20699_(0.35F, 0.35F)
                    //추적 범위 설정
                    .m_20702_(64)
                    //업데이트 빈도 설정
                    .m_20717_(1)
                    .m_20712_("ghost_ball"));
}
