/*
 * Registers spawn placement rules on the mod bus for five mod entity types. Each registration
 * pairs a placement type and a heightmap with a rule method on the entity class. Every
 * registration uses Operation.REPLACE, so the rule given here takes the place of any placement
 * already registered for that type rather than being combined with it.
 */
package com.evteVo.the_keeper.event;

import com.evteVo.the_keeper.entity.mobentity.BlueSkeletonMobEntity;
import com.evteVo.the_keeper.entity.mobentity.GraystoneCreeperMobEntity;
import com.evteVo.the_keeper.entity.mobentity.MinerZombieMobEntity;
import com.evteVo.the_keeper.entity.mobentity.MuddymanMobEntity;
import com.evteVo.the_keeper.entity.mobentity.PranksterObakeMobEntity;
import com.evteVo.the_keeper.regi.TheKeeperEntities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheKeeperCommonSetups {

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // MUDDYMAN alone uses NO_RESTRICTIONS, so the position need not be on ground and
        // checkMuddymanSpawnRules carries the whole decision.
        event.register(
                TheKeeperEntities.MUDDYMAN.get(),
                SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MuddymanMobEntity::checkMuddymanSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        // The other four types need solid ground and use the surface heightmap that ignores
        // leaves. Their own spawn rule methods make the final decision.
        event.register(
                TheKeeperEntities.MINER_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MinerZombieMobEntity::checkMinerZombieSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        event.register(
                TheKeeperEntities.BLUE_SKELETON.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                BlueSkeletonMobEntity::checkBlueSkeletonSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        event.register(
                TheKeeperEntities.GRAYSTONE_CREEPER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                GraystoneCreeperMobEntity::checkGrayStoneCreeperSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        // PRANKSTER_OBAKE's rule is canSpawn rather than a check...SpawnRules method like the
        // others. Whatever it is named, the method reference must match the spawn predicate
        // signature this register call expects.
        event.register(
                TheKeeperEntities.PRANKSTER_OBAKE.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                PranksterObakeMobEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }
}
