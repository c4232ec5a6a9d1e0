// Stand-in for net.minecraftforge.common.MinecraftForge (holds the FORGE event bus).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The FORGE bus: game events (ticks, hurt, login, ...). The stand-in loader clears it at each load. */
    public static final IEventBus EVENT_BUS = new EventBus("FORGE");
}
