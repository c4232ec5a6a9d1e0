// Stand-in for mezz.jei.api.gui.drawable.IDrawableBuilder (host API, built from the mod's calls; no host code).
package mezz.jei.api.gui.drawable;

/** Builds a drawable from a texture region. */
public interface IDrawableBuilder {
    IDrawableStatic build();

    IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection,
                                    boolean inverted);
}
