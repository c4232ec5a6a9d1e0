// Stand-in part of JEI (mezz.jei): a drawable revealed over a cycle of ticks; draws the part shown at a given tick.
package mezz.jei.standin;

import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Reveals its image from the start side over ticksPerCycle ticks (inverted: hides it). The tick used for drawing is
 * always 0 since there is no game clock here.
 */
public class StandInAnimatedDrawable implements IDrawableAnimated {
    private final IDrawableStatic drawable;
    private final int ticksPerCycle;
    private final StartDirection startDirection;
    private final boolean inverted;
    private int tick;

    public StandInAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, StartDirection startDirection,
                                   boolean inverted) {
        this.drawable = drawable;
        this.ticksPerCycle = ticksPerCycle;
        this.startDirection = startDirection;
        this.inverted = inverted;
    }

    @Override
    public int getWidth() {
        return drawable.getWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getHeight();
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        boolean vertical = startDirection == StartDirection.TOP || startDirection == StartDirection.BOTTOM;
        int size = vertical ? getHeight() : getWidth();
        int shown = ticksPerCycle <= 0 ? size : (int) ((long) (tick % ticksPerCycle) * size / ticksPerCycle);
        if (inverted) {
            shown = size - shown;
        }
        int hidden = size - shown;
        switch (startDirection) {
            case TOP -> drawable.draw(guiGraphics, xOffset, yOffset, 0, hidden, 0, 0);
            case BOTTOM -> drawable.draw(guiGraphics, xOffset, yOffset, hidden, 0, 0, 0);
            case LEFT -> drawable.draw(guiGraphics, xOffset, yOffset, 0, 0, 0, hidden);
            case RIGHT -> drawable.draw(guiGraphics, xOffset, yOffset, 0, 0, hidden, 0);
        }
    }
}
