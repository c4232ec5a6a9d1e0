// Stand-in for net.minecraftforge.client.gui.overlay.NamedGuiOverlay (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/** A HUD overlay known by its id. */
public record NamedGuiOverlay(ResourceLocation id) {
}
