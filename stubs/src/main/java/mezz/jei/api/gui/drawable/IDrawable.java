// Stand-in for mezz.jei.api.gui.drawable.IDrawable (host API, built from the mod's calls; no host code).
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

/** Something JEI can draw at a position. */
public interface IDrawable {
    int getWidth();

    int getHeight();

    void draw(GuiGraphics guiGraphics, int xOffset, int yOffset);
}
