// Stand-in for net.minecraft.world.level.block.SoundType (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

/** The sounds a block makes (the stand-in plays nothing; the type is kept by name). */
public class SoundType {
    /** WOOD */
    public static final SoundType f_56736_ = new SoundType("wood");
    /** GRAVEL */
    public static final SoundType f_56739_ = new SoundType("gravel");
    /** GRASS */
    public static final SoundType f_56740_ = new SoundType("grass");
    /** STONE */
    public static final SoundType f_56742_ = new SoundType("stone");
    /** a vanilla sound type the mod's candy pillars use */
    public static final SoundType f_56724_ = new SoundType("f_56724_");
    /** CAVE_VINES */
    public static final SoundType f_154664_ = new SoundType("cave_vines");
    /** EMPTY */
    public static final SoundType f_279557_ = new SoundType("empty");

    private final String name;

    public SoundType(String name) {
        this(name, 1.0F, 1.0F);
    }

    public SoundType(String name, float volume, float pitch) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundType{" + name + "}";
    }
}
