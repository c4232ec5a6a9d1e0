// Stand-in for net.minecraftforge.eventbus.api.EventPriority (listener order on a bus).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
