// Stand-in part of JEI (mezz.jei): a 16×16 drawable showing one ingredient (kept so a test can read it).
package mezz.jei.standin;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.client.gui.GuiGraphics;

/** An ingredient icon (items are not drawn by the stand-in). */
public class StandInIngredientDrawable implements IDrawable {
    public StandInIngredientDrawable(IIngredientType<?> type, Object ingredient) {
    }

    @Override
    public int getWidth() {
        return 16;
    }

    @Override
    public int getHeight() {
        return 16;
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
    }
}
