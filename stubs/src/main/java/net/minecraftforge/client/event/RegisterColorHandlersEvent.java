// Stand-in for net.minecraftforge.client.event.RegisterColorHandlersEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Mod-bus events for tint handlers. */
public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    protected RegisterColorHandlersEvent() {
    }

    /** Registers item tint handlers into the client's item colors. */
    public static class Item extends RegisterColorHandlersEvent {
        private final ItemColors itemColors;

        public Item(ItemColors itemColors) {
            this.itemColors = itemColors;
        }

        public ItemColors getItemColors() {
            return itemColors;
        }

        public void register(ItemColor color, ItemLike... items) {
            itemColors.m_92689_(color, items);
        }
    }
}
