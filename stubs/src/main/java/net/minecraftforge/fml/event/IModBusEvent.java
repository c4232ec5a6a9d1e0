// Stand-in for net.minecraftforge.fml.event.IModBusEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.fml.event;


public interface IModBusEvent {
}
