// Stand-in for net.minecraft.world.entity.SpawnPlacements (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/** Natural spawn placement rules (Forge keeps the registered ones in SpawnPlacementRegisterEvent). */
public class SpawnPlacements {
    /** checkSpawnRules(type, level, spawnType, pos, random): the registered predicate decides (true when none) */
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level,
                                                             MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        SpawnPlacementRegisterEvent.Placement<T> placement = SpawnPlacementRegisterEvent.getPlacement(type);
        return placement == null || placement.predicate().test(type, level, spawnType, pos, random);
    }

    /** Where a type may be placed. */
    public enum Type {
        ON_GROUND,
        IN_WATER,
        NO_RESTRICTIONS,
        IN_LAVA
    }

    /** The spawn rule of a type. */
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        /** test(type, level, spawnType, pos, random) */
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
