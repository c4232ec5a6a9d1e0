// Stand-in for net.minecraft.world.item.TieredItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** An item made of a tool tier: its durability defaults to the tier's uses. */
public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.defaultDurability(tier.m_6609_()));
        this.tier = tier;
    }

    /** isValidRepairItem(stack, repair): the tier's repair ingredient */
    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return tier.m_6282_().test(repair);
    }

    /** getEnchantmentValue(): the tier's */
    @Override
    public int m_6473_() {
        return tier.m_6601_();
    }
}
