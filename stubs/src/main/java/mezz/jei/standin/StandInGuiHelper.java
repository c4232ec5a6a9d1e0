// Stand-in part of JEI (mezz.jei): the gui helper and helpers given to plugins.
package mezz.jei.standin;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Makes the stand-in drawables. */
public class StandInGuiHelper implements IGuiHelper, IJeiHelpers {
    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new StandInDrawable(texture, u, v, width, height);
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        IDrawableStatic drawable = createDrawable(texture, u, v, width, height);
        return new IDrawableBuilder() {
            @Override
            public IDrawableStatic build() {
                // Every build returns the same drawable object, unlike JEI's builder, which makes
                // a new drawable on each build.
                return drawable;
            }

            @Override
            public IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection,
                                                   boolean inverted) {
                return createAnimatedDrawable(drawable, ticksPerCycle, startDirection, inverted);
            }
        };
    }

    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle,
                                                    IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return new StandInAnimatedDrawable(drawable, ticksPerCycle, startDirection, inverted);
    }

    @Override
    public IDrawable createDrawableItemStack(ItemStack stack) {
        // Unlike JEI, whose ingredient drawable renders the item, this returns a 16×16 drawable
        // that draws nothing.
        return new StandInIngredientDrawable(VanillaTypes.ITEM_STACK, stack);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new StandInIngredientDrawable(type, ingredient);
    }
}
