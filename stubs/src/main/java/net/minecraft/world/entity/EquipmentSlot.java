// Stand-in for net.minecraft.world.entity.EquipmentSlot (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

/** Where an entity holds or wears an item: two hand slots and four armour slots, each with an index in its group. */
public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0, 0, "mainhand"),
    OFFHAND(Type.HAND, 1, 5, "offhand"),
    FEET(Type.ARMOR, 0, 1, "feet"),
    LEGS(Type.ARMOR, 1, 2, "legs"),
    CHEST(Type.ARMOR, 2, 3, "chest"),
    HEAD(Type.ARMOR, 3, 4, "head");

    private final Type type;
    private final int index;

    EquipmentSlot(Type type, int index, int filterFlag, String name) {
        this.type = type;
        this.index = index;
    }

    /** getType() */
    public Type m_20743_() {
        return type;
    }

    /** getIndex() */
    public int m_20749_() {
        return index;
    }

    /** Hand or armour. */
    public enum Type {
        HAND,
        ARMOR
    }
}
