// Stand-in part of JEI (mezz.jei): a texture-region drawable; drawing records a blit on the GuiGraphics.
package mezz.jei.standin;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/** A region (u, v, width, height) of a 256×256 texture. */
public class StandInDrawable implements IDrawableStatic {
    private final ResourceLocation texture;
    private final int u;
    private final int v;
    private final int width;
    private final int height;

    /**
     * JEI's drawable builder can also set a texture size and padding; this stub keeps neither, so
     * every region is read from a 256×256 texture.
     */
    public StandInDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        draw(guiGraphics, xOffset, yOffset, 0, 0, 0, 0);
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset, int maskTop, int maskBottom, int maskLeft,
                     int maskRight) {
        int w = width - maskLeft - maskRight;
        int h = height - maskTop - maskBottom;
        if (w > 0 && h > 0) {
            guiGraphics.m_280218_(texture, xOffset + maskLeft, yOffset + maskTop, u + maskLeft, v + maskTop, w, h);
        }
    }
}
