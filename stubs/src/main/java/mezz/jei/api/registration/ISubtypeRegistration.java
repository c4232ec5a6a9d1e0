// Stand-in for mezz.jei.api.registration.ISubtypeRegistration (host API, built from the mod's calls; no host code).
package mezz.jei.api.registration;

import net.minecraft.world.item.Item;

/** Marks items whose stacks JEI tells apart. */
public interface ISubtypeRegistration {
    /** Stacks of these items with different NBT are listed separately. */
    void useNbtForSubtypes(Item... items);
}
