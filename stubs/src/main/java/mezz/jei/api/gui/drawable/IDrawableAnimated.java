// Stand-in for mezz.jei.api.gui.drawable.IDrawableAnimated (host API, built from the mod's calls; no host code).
package mezz.jei.api.gui.drawable;

/** An image revealed over time from one side. */
public interface IDrawableAnimated extends IDrawable {
    /** The side the image starts growing from. */
    enum StartDirection {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}
