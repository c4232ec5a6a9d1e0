// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent (client setup, on the client dist only).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
