// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent (common setup, after registries fired).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
