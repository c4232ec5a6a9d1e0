/*
 * Registers attribute sets on the mod event bus. addAttributes appends ten mod attributes to
 * EntityType.f_20532_. registerAttributes supplies the complete attribute set for each of sixteen
 * mod entity types. The handlers in this package that read mental stamina, mental defence and
 * lantern timing through m_21051_ rely on the first list, and the entity types from
 * TheKeeperEntities rely on the second for their attributes.
 */
package com.evteVo.the_keeper.event;

import com.evteVo.the_keeper.entity.mobentity.AnotherWitchMobEntity;
import com.evteVo.the_keeper.entity.mobentity.BlueSkeletonMobEntity;
import com.evteVo.the_keeper.entity.mobentity.EyeOfMeazymareMobEntity;
import com.evteVo.the_keeper.entity.mobentity.FronzarnaMobEntity;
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
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus.MOD is required because EntityAttributeModificationEvent and EntityAttributeCreationEvent
 * fire on the mod bus, unlike the game-bus events handled by the other classes of this package.
 */
@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.MOD )
public class TheKeeperAttributesAddEvents {
    // 플레이어 엔티티에 정신력 등 속성 추가
    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        // Modification adds attributes to a type whose attribute set already exists. Each added
        // attribute starts at its registered default until the login, tick or respawn handlers
        // write to it.
        event.add(EntityType.f_20532_, TheKeeperAttributes.MENTAL_STAMINA.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.MAX_MENTAL_STAMINA.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.MENTAL_DEFENCE.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.LANTERN_BURN_COOLTIME.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.LANTERN_BURN_TIME.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.LURK_IN_DARK.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.MEAZYMARE_COUNT.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.SPECTATOR_GHOST_NEXT_USE_TIME.get());
        event.add(EntityType.f_20532_, TheKeeperAttributes.WITCHES_CONTRACT_REUSE_TIME.get());
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Creation supplies the full set for a new type. Each builder is finished with m_22265_
        // before being handed to put, and a type left out here gets no attribute set from this
        // handler.
        event.put(TheKeeperEntities.PRANKSTER_OBAKE.get(), PranksterObakeMobEntity.createAttributes().m_22265_());
        // TRANSPARENT_SPIDER, MUDDYMAN, MINER_ZOMBIE and BLUE_SKELETON reach their builder methods
        // through their own classes rather than through a createAttributes method.
        event.put(TheKeeperEntities.TRANSPARENT_SPIDER.get(), TransparentSpiderMobEntity.m_33815_().m_22265_());
        event.put(TheKeeperEntities.TRAPPED_GRAVEKEEPER.get(), TrappedGravekeeperMobEntity.createAttributes().m_22265_());
        event.put(TheKeeperEntities.MUDDYMAN.get(), MuddymanMobEntity.m_34328_().m_22265_());
        event.put(TheKeeperEntities.ANOTHER_WITCH.get(), AnotherWitchMobEntity.createAttributes().m_22265_());
        event.put(TheKeeperEntities.OBAKES_BOSS.get(), ObakesBossMobEntity.createAttributes().m_22265_());
        event.put(TheKeeperEntities.MINER_ZOMBIE.get(), MinerZombieMobEntity.m_34328_().m_22265_());
        event.put(TheKeeperEntities.BLUE_SKELETON.get(), BlueSkeletonMobEntity.m_32166_().m_22265_());
        // GRAYSTONE_CREEPER and EYES_PUPPET use the vanilla Creeper and Zombie builders unchanged,
        // so their base stats follow those mobs. Giving them different stats means supplying their
        // own builder here.
        event.put(TheKeeperEntities.GRAYSTONE_CREEPER.get(), Creeper.m_32318_().m_22265_());
        event.put(TheKeeperEntities.ROTTEN_PIG.get(), RottenPigMobEntity.createAttributes().m_22265_());
        event.put(TheKeeperEntities.ROTTEN_COW.get(), RottenCowMobEntity.createAttributes().m_22265_());
        event.put(TheKeeperEntities.HEAVY_JAM.get(), HeavyJamMobEntity.createAttributes().m_22265_());
        event.put(TheKeeperEntities.ROT_BEAST.get(), RotBeastMobEntity.createAttributes().m_22265_());
        event.put(TheKeeperEntities.EYE_OF_MEAZYMARE.get(), EyeOfMeazymareMobEntity.createAttributes().m_22265_());
        event.put(TheKeeperEntities.EYES_PUPPET.get(), Zombie.m_34328_().m_22265_());
        event.put(TheKeeperEntities.FRONZARNA.get(), FronzarnaMobEntity.createAttributes().m_22265_());
    }
}
