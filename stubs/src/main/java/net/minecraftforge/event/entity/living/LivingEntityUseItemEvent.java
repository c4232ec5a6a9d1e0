// Stand-in for net.minecraftforge.event.entity.living.LivingEntityUseItemEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Events about an entity using an item over time (eating, drinking, drawing). */
public abstract class LivingEntityUseItemEvent extends LivingEvent {
    private final ItemStack item;

    public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) {
        super(entity);
        this.item = item;
    }

    /** The item being used (for Finish: a copy of the stack as it was before use). */
    public ItemStack getItem() {
        return item;
    }

    /** Posted when the use completes; the host hands back the result stack. */
    public static class Finish extends LivingEntityUseItemEvent {
        private final ItemStack result;

        public Finish(LivingEntity entity, ItemStack item, ItemStack result) {
            super(entity, item);
            this.result = result;
        }

        public ItemStack getResultStack() {
            return result;
        }
    }
}
