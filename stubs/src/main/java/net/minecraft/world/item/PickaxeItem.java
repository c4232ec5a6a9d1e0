// Stand-in for net.minecraft.world.item.PickaxeItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** A pickaxe: a digger for the blocks of the "mineable/pickaxe" tag. */
public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, mineable("pickaxe"), properties);
    }
}
