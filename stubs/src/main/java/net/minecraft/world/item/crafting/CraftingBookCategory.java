// Stand-in for net.minecraft.world.item.crafting.CraftingBookCategory (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

/** The recipe-book tab of a crafting recipe ("category" in recipe JSON). */
public enum CraftingBookCategory {
    BUILDING("building"),
    REDSTONE("redstone"),
    EQUIPMENT("equipment"),
    MISC("misc");

    private final String name;

    CraftingBookCategory(String name) {
        this.name = name;
    }

    /** The category named in JSON, MISC when unknown. */
    public static CraftingBookCategory byName(String name) {
        for (CraftingBookCategory category : values()) {
            if (category.name.equals(name)) {
                return category;
            }
        }
        return MISC;
    }
}
