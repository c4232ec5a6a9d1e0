// Stand-in for net.minecraft.world.level.block.state.properties.BlockSetType (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

/** The family of a door/trapdoor/button/pressure plate set (its sounds; recorded only). */
public class BlockSetType {
    /** OAK */
    public static final BlockSetType f_271198_ = new BlockSetType("oak");

    private final String name;

    public BlockSetType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BlockSetType{" + name + "}";
    }
}
