// Stand-in for net.minecraft.client.player.LocalPlayer (host API, built from the mod's calls; no host code).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;

/** The player of this client. */
public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level, BlockPos pos, String name) {
        super(level, pos, name);
    }
}
