// Stand-in for net.minecraft.client.multiplayer.ClientLevel (host API, built from the mod's calls; no host code).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

/**
 * The level as the client sees it (client-side). The recipes the server synced to the client are the given
 * (integrated) server's; without a server the level keeps its own.
 */
public class ClientLevel extends Level {
    private final MinecraftServer syncedFrom;

    /** A client level of the dimension; syncedFrom (may be null) is the server whose recipes were synced. */
    public ClientLevel(ResourceKey<Level> dimension, MinecraftServer syncedFrom) {
        super(dimension, true);
        this.syncedFrom = syncedFrom;
    }

    /** getRecipeManager(): the recipes synced from the server */
    @Override
    public RecipeManager m_7465_() {
        return syncedFrom != null ? syncedFrom.getRecipeManager() : super.m_7465_();
    }
}
