// Stand-in for net.minecraft.world.item.trading.Merchant (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.trading;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Something that trades with a player (villagers, the mod's witch). */
public interface Merchant {
    /** setTradingPlayer(player): null ends the trade */
    void m_7189_(@Nullable Player player);

    /** getTradingPlayer() */
    @Nullable
    Player m_7962_();

    /** getOffers() */
    MerchantOffers m_6616_();

    /** overrideOffers(offers) */
    void m_6255_(@Nullable MerchantOffers offers);

    /** notifyTrade(offer): an offer was used */
    void m_6996_(MerchantOffer offer);

    /** notifyTradeUpdated(stack): the result slot changed */
    void m_7713_(ItemStack stack);

    /** getVillagerXp() */
    int m_7809_();

    /** overrideXp(xp) */
    void m_6621_(int xp);

    /** showProgressBar() */
    boolean m_7826_();

    /** getNotifyTradeSound() */
    SoundEvent m_7596_();

    /** isClientSide() */
    boolean m_183595_();
}
