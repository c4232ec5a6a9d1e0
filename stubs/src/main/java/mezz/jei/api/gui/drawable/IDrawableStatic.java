// Stand-in for mezz.jei.api.gui.drawable.IDrawableStatic (host API, built from the mod's calls; no host code).
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

/** A fixed image that can also be drawn with parts masked off. */
public interface IDrawableStatic extends IDrawable {
    void draw(GuiGraphics guiGraphics, int xOffset, int yOffset, int maskTop, int maskBottom, int maskLeft,
              int maskRight);
}
