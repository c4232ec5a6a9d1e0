// Stand-in for net.minecraft.world.item.trading.MerchantOffers (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.trading;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

/** A merchant's list of offers, saved as {"Recipes": [offer...]}. */
public class MerchantOffers extends ArrayList<MerchantOffer> {
    public MerchantOffers() {
    }

    public MerchantOffers(CompoundTag tag) {
        ListTag recipes = tag.m_128437_("Recipes", 10);
        for (int i = 0; i < recipes.size(); i++) {
            add(new MerchantOffer(recipes.m_128728_(i)));
        }
    }

    /** createTag() */
    public CompoundTag m_45388_() {
        CompoundTag tag = new CompoundTag();
        ListTag recipes = new ListTag();
        for (MerchantOffer offer : this) {
            recipes.add(offer.createTag());
        }
        tag.m_128365_("Recipes", recipes);
        return tag;
    }
}
