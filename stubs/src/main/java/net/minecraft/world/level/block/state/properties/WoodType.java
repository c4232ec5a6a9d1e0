// Stand-in for net.minecraft.world.level.block.state.properties.WoodType (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;

/** A wood family by name (signs, fence gates), with its block set type. */
public class WoodType {
    private static final Set<WoodType> VALUES = new LinkedHashSet<>();

    /** OAK */
    public static final WoodType OAK = m_61844_(new WoodType("oak", BlockSetType.f_271198_));

    private final String name;

    public WoodType(String name, BlockSetType setType) {
        this.name = name;
    }

    /** register(type): adds it to the known wood types and returns it */
    public static synchronized WoodType m_61844_(WoodType type) {
        VALUES.add(type);
        return type;
    }

    @Override
    public String toString() {
        return "WoodType{" + name + "}";
    }
}
