// Stand-in for net.minecraftforge.event.entity.SpawnPlacementRegisterEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Mod-bus event where mods set where and when their entity types may spawn naturally. Registrations are kept in
 * a static table (stand-in glue, read with {@link #getPlacement(EntityType)}) so spawning code or a test can ask
 * the predicate.
 */
public class SpawnPlacementRegisterEvent extends Event implements IModBusEvent {

    /** How a registration combines with one already present. */
    public enum Operation {
        REPLACE
    }

    /** One entity type's placement rule (stand-in glue). */
    public record Placement<T extends Entity>(EntityType<T> entityType, SpawnPlacements.Type placementType,
                                              Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) {
    }

    private static final Map<EntityType<?>, Placement<?>> PLACEMENTS = new LinkedHashMap<>();

    public SpawnPlacementRegisterEvent() {
    }

    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType,
                                            Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate,
                                            Operation operation) {
        synchronized (PLACEMENTS) {
            PLACEMENTS.put(entityType, new Placement<>(entityType, placementType, heightmap, predicate));
        }
    }

    /** The placement registered for a type, or null (stand-in glue). */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> Placement<T> getPlacement(EntityType<T> entityType) {
        synchronized (PLACEMENTS) {
            return (Placement<T>) PLACEMENTS.get(entityType);
        }
    }
}
