// Stand-in for net.minecraftforge.event.entity.EntityAttributeModificationEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Mod-bus event where mods add attributes to existing entity types (e.g. the player). What is added here is kept
 * in {@link ForgeHooks#getAttributeAdditions(EntityType)}, where the stand-in entities read it.
 */
public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
    public EntityAttributeModificationEvent() {
    }

    /** Adds the attribute to the type with the attribute's own default value as base. */
    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        ForgeHooks.addAttribute(entityType, attribute, null);
    }
}
