// Stand-in for net.minecraftforge.eventbus.api.IEventBus (host API, built from the mod's calls; no host code).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/** A bus: listeners are added per event type and called when a matching event is posted. */
public interface IEventBus {
    /** Registers a class (its static @SubscribeEvent methods) or an object (its instance @SubscribeEvent methods). */
    void register(Object target);

    /** Adds a listener; the event type is resolved from the consumer's type argument. */
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer);

    /** Posts the event to every matching listener; returns true when the event ended cancelled. */
    boolean post(Event event);
}
