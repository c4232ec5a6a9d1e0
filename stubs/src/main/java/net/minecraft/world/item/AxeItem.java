// Stand-in for net.minecraft.world.item.AxeItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** A axe: a digger for the blocks of the "mineable/axe" tag. */
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, mineable("axe"), properties);
    }
}
