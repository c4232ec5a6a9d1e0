// Stand-in for net.minecraft.client.player.AbstractClientPlayer (host API, built from the mod's calls; no host code).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

/** A player as the client sees it; its game mode is what the server told the client (survival by default). */
public abstract class AbstractClientPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;

    protected AbstractClientPlayer(ClientLevel level, BlockPos pos, String name) {
        super(level, pos, 0.0F, name);
    }

    /** isCreative() */
    @Override
    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    /** isSpectator() */
    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    /** Stand-in: the game mode the server set for this player. */
    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
    }
}
