// Stand-in for net.minecraft.world.item.HoeItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** A hoe: a digger for the blocks of the "mineable/hoe" tag. */
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, mineable("hoe"), properties);
    }
}
