// Stand-in for net.minecraft.world.entity.npc.AbstractVillager (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/** A trading mob: a trading player and a list of offers (vanilla trade tables are not modelled: none). */
public abstract class AbstractVillager extends AgeableMob implements Npc, Merchant {
    @Nullable
    private Player tradingPlayer;
    @Nullable
    protected MerchantOffers offers;
    private int villagerXp;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    /** setTradingPlayer(Player) */
    public void m_7189_(@Nullable Player player) {
        this.tradingPlayer = player;
    }

    /** getTradingPlayer() */
    @Nullable
    public Player m_7962_() {
        return tradingPlayer;
    }

    /** getOffers() */
    public MerchantOffers m_6616_() {
        if (offers == null) {
            offers = new MerchantOffers();
        }
        return offers;
    }

    /** overrideOffers(MerchantOffers) */
    public void m_6255_(@Nullable MerchantOffers offers) {
        this.offers = offers;
    }

    /** notifyTrade(MerchantOffer) */
    public void m_6996_(MerchantOffer offer) {
        offer.m_45374_();
    }

    /** notifyTradeUpdated(ItemStack) */
    public void m_7713_(ItemStack stack) {
    }

    /** getVillagerXp() */
    public int m_7809_() {
        return villagerXp;
    }

    /** overrideXp(int) */
    public void m_6621_(int xp) {
        this.villagerXp = xp;
    }

    /** showProgressBar() */
    public boolean m_7826_() {
        return true;
    }

    /** getNotifyTradeSound(): silent in the stand-in */
    @Nullable
    public SoundEvent m_7596_() {
        return null;
    }

    /** isClientSide() */
    public boolean m_183595_() {
        return m_9236_().f_46443_;
    }
}
