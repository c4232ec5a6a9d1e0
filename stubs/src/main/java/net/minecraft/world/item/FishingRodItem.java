// Stand-in for net.minecraft.world.item.FishingRodItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** A fishing rod. Vanilla casting (the fishing hook entity) is not stood in; rods of the mod cast their own hooks. */
public class FishingRodItem extends Item {
    public FishingRodItem(Item.Properties properties) {
        super(properties);
    }

    /** getEnchantmentValue() */
    @Override
    public int m_6473_() {
        return 1;
    }
}
