// Stand-in for net.minecraft.world.item.ProjectileWeaponItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** A weapon that shoots projectiles (bows). */
public abstract class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }
}
