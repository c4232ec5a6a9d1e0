// Stand-in for net.minecraft.server.level.ServerPlayer (host API, built from the mod's calls; no host code).
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.OptionalInt;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.GameType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;

/**
 * The server's player: game mode (which sets the abilities), menus opened by id (posting
 * PlayerContainerEvent.Open), and teleports between the server's levels.
 */
public class ServerPlayer extends Player {
    /** server */
    public final MinecraftServer f_8924_;
    /** gameMode (the player's right-clicks) */
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private GameType gameType = GameType.SURVIVAL;
    private int containerCounter;
    private final Set<BossEvent> bossBars = new LinkedHashSet<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, new BlockPos(0, 0, 0), 0.0F, name);
        this.f_8924_ = server;
    }

    /** The boss bars this player's screen shows (stand-in view of the boss event packets). */
    public Set<BossEvent> bossBars() {
        return bossBars;
    }

    /** serverLevel() */
    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    /** The current game mode (gameMode.getGameModeForPlayer()). */
    public GameType getGameMode() {
        return gameType;
    }

    /** setGameMode(GameType): updates the abilities; false if it was already that mode */
    public boolean m_143403_(GameType type) {
        if (type == gameType) {
            return false;
        }
        gameType = type;
        boolean creative = type == GameType.CREATIVE;
        boolean spectator = type == GameType.SPECTATOR;
        m_150110_().f_35937_ = creative;
        m_150110_().f_35936_ = creative || spectator;
        m_150110_().f_35934_ = creative || spectator;
        m_150110_().f_35938_ = type == GameType.SURVIVAL || creative;
        return true;
    }

    @Override
    public boolean m_7500_() {
        return gameType == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameType == GameType.SPECTATOR;
    }

    /** teleportTo(level, x, y, z, yRot, xRot): moves to another of the server's levels if needed */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != m_9236_()) {
            setLevel(level);
            level.m_7967_(this);
        }
        m_7678_(x, y, z, yRot, xRot);
    }

    /** gameMode.useItemOn(hand, hit): the block's use (unless sneaking with an item), else the held item's useOn */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = m_21120_(hand);
        if (!m_6144_() || stack.m_41619_()) {
            InteractionResult result = m_9236_().m_8055_(hit.m_82425_()).m_60664_(m_9236_(), this, hand, hit);
            if (result.consumesAction()) return result;
        }
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
    }

    /** gameMode.destroyBlock(pos): BreakEvent, playerWillDestroy, removal, then (not creative) the drops for the held tool */
    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = m_284548_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this))) return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        state.m_60734_().m_5707_(level, pos, state, this);
        if (!level.m_7731_(pos, state.m_60819_().m_76188_(), 3)) return false;
        if (!m_7500_()) {
            for (ItemStack drop : Block.m_49874_(state, level, pos, blockEntity, this, m_21205_().m_41777_())) {
                Block.m_49840_(level, pos, drop);
            }
        }
        return true;
    }

    /** openMenu(MenuProvider): makes the menu under the next id, posts PlayerContainerEvent.Open */
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (f_36096_ != f_36095_) {
            m_6915_();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        f_36096_ = menu;
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, menu));
        return OptionalInt.of(containerCounter);
    }

    /** sendMerchantOffers(containerId, offers, level, xp, showProgress, canRestock): no client to send to */
    public void m_7662_(int containerId, MerchantOffers offers, int villagerLevel, int villagerXp,
                        boolean showProgress, boolean canRestock) {
    }
}
