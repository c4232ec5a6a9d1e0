// Stand-in for net.minecraft.server.packs.PackType (host API, built from the mod's calls; no host code).
package net.minecraft.server.packs;

/** Which kind of pack a file belongs to. */
public enum PackType {
    CLIENT_RESOURCES
}
