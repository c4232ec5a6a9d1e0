// Stand-in for net.minecraftforge.event.entity.EntityAttributeCreationEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Mod-bus event where mods give each of their living entity types its default attributes. What is put here is
 * kept in {@link ForgeHooks#getAttributesView()}, where the stand-in entities read it.
 */
public class EntityAttributeCreationEvent extends Event implements IModBusEvent {

    public EntityAttributeCreationEvent() {
    }

    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        ForgeHooks.putAttributes(entity, map);
    }
}
