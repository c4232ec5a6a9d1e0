// Stand-in part of JEI (mezz.jei): a recipe layout that records the slots a category adds.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;

/** The slots added, in order. */
public class RecordingLayoutBuilder implements IRecipeLayoutBuilder {
    private final List<RecordedSlot> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        RecordedSlot slot = new RecordedSlot(role, x, y);
        slots.add(slot);
        return slot;
    }

    /** The slots of one role, in order. */
    public List<RecordedSlot> slots(RecipeIngredientRole role) {
        return slots.stream().filter(slot -> slot.role() == role).toList();
    }
}
