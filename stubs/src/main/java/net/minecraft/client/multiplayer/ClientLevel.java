// Stand-in for net.minecraft.client.multiplayer.ClientLevel (host API, built from the mod's calls; no host code).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The level as the client sees it (client-side). The recipes the server synced to the client are the given
 * (integrated) server's; without a server the level keeps its own. So are its blocks and block entities: the
 * chunks the server sent are read from the server's level of the same dimension (one process).
 */
public class ClientLevel extends Level {
    private final MinecraftServer syncedFrom;

    /** A client level of the dimension; syncedFrom (may be null) is the server whose recipes were synced. */
    public ClientLevel(ResourceKey<Level> dimension, MinecraftServer syncedFrom) {
        super(dimension, true);
        this.syncedFrom = syncedFrom;
    }

    private Level serverLevel() {
        return syncedFrom != null ? syncedFrom.m_129880_(m_46472_()) : null;
    }

    /** getBlockState(pos): as the server sent it */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        Level server = serverLevel();
        return server != null ? server.m_8055_(pos) : super.m_8055_(pos);
    }

    /** getBlockEntity(pos): as the server sent it */
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        Level server = serverLevel();
        return server != null ? server.m_7702_(pos) : super.m_7702_(pos);
    }

    /** getRecipeManager(): the recipes synced from the server (sent through their serializers) */
    @Override
    public RecipeManager m_7465_() {
        return syncedFrom != null ? syncedFrom.getRecipeManager().sentToClient() : super.m_7465_();
    }
}
