// Stand-in for net.minecraft.world.level.material.MapColor (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

/** A map colour by id (the stand-in draws no maps; the colour is kept by name). */
public class MapColor {
    public static final MapColor NONE = new MapColor(0, "none");
    public static final MapColor FIRE = new MapColor(4, "fire");
    public static final MapColor ICE = new MapColor(5, "ice");
    public static final MapColor SNOW = new MapColor(8, "snow");
    public static final MapColor DIRT = new MapColor(10, "dirt");
    /** STONE */
    public static final MapColor f_283947_ = new MapColor(11, "stone");
    public static final MapColor WATER = new MapColor(12, "water");
    /** WOOD */
    public static final MapColor f_283825_ = new MapColor(13, "wood");
    /** QUARTZ */
    public static final MapColor f_283942_ = new MapColor(14, "quartz");
    /** COLOR_ORANGE */
    public static final MapColor f_283750_ = new MapColor(15, "color_orange");
    /** COLOR_MAGENTA */
    public static final MapColor f_283931_ = new MapColor(16, "color_magenta");
    /** COLOR_LIGHT_BLUE */
    public static final MapColor f_283869_ = new MapColor(17, "color_light_blue");
    /** COLOR_YELLOW */
    public static final MapColor f_283832_ = new MapColor(18, "color_yellow");
    /** COLOR_LIGHT_GREEN */
    public static final MapColor f_283916_ = new MapColor(19, "color_light_green");
    /** COLOR_PINK */
    public static final MapColor f_283765_ = new MapColor(20, "color_pink");
    /** COLOR_GRAY */
    public static final MapColor f_283818_ = new MapColor(21, "color_gray");
    /** COLOR_LIGHT_GRAY */
    public static final MapColor f_283779_ = new MapColor(22, "color_light_gray");
    /** COLOR_CYAN */
    public static final MapColor f_283772_ = new MapColor(23, "color_cyan");
    /** COLOR_PURPLE */
    public static final MapColor f_283889_ = new MapColor(24, "color_purple");
    /** COLOR_BLUE */
    public static final MapColor f_283743_ = new MapColor(25, "color_blue");
    /** COLOR_BROWN */
    public static final MapColor f_283748_ = new MapColor(26, "color_brown");
    /** COLOR_GREEN */
    public static final MapColor f_283784_ = new MapColor(27, "color_green");
    /** COLOR_RED */
    public static final MapColor f_283913_ = new MapColor(28, "color_red");
    /** COLOR_BLACK */
    public static final MapColor f_283927_ = new MapColor(29, "color_black");
    /** PODZOL */
    public static final MapColor f_283819_ = new MapColor(34, "podzol");
    /** PLANT */
    public static final MapColor f_283915_ = new MapColor(7, "plant");

    private final String name;

    /**
     * The id is dropped. The game's MapColor keeps it in a public id field and also holds an RGB
     * colour, and this stub stores neither.
     */
    private MapColor(int id, String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MapColor{" + name + "}";
    }
}
