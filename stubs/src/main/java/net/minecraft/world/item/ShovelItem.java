// Stand-in for net.minecraft.world.item.ShovelItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** A shovel: a digger for the blocks of the "mineable/shovel" tag. */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, mineable("shovel"), properties);
    }
}
