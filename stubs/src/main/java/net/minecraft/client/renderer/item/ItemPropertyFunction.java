// Stand-in for net.minecraft.client.renderer.item.ItemPropertyFunction (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** A value an item model's overrides read (e.g. "pull" of a bow). */
public interface ItemPropertyFunction {
    /** call(ItemStack, ClientLevel, LivingEntity, int seed) */
    float call(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}
