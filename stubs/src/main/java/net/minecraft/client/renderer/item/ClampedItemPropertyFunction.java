// Stand-in for net.minecraft.client.renderer.item.ClampedItemPropertyFunction (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** An item property whose value is clamped to 0..1 when read. */
@FunctionalInterface
public interface ClampedItemPropertyFunction extends ItemPropertyFunction {
    /** call: the unclamped value clamped to 0..1 */
    @Override
    default float call(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
        return Math.max(0.0F, Math.min(1.0F, unclampedCall(stack, level, entity, seed)));
    }

    /** unclampedCall(ItemStack, ClientLevel, LivingEntity, int seed) */
    float unclampedCall(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}
