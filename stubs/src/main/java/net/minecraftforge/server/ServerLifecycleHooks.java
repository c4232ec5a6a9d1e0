// Stand-in for net.minecraftforge.server.ServerLifecycleHooks (gives access to the running server).
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    /** The running server, or null when none runs. */
    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    /** Stand-in helper: the code that starts a stand-in server (or a test) sets it; the loader clears it at each load. */
    public static void setCurrentServer(MinecraftServer server) {
        currentServer = server;
    }
}
