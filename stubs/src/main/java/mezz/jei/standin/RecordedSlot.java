// Stand-in part of JEI (mezz.jei): one slot of a recipe layout as a category set it up.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** Role, position and the stacks shown (an Ingredient adds its matching stacks). */
public class RecordedSlot implements IRecipeSlotBuilder {
    private final RecipeIngredientRole role;
    private final int x;
    private final int y;
    private final List<ItemStack> stacks = new ArrayList<>();

    public RecordedSlot(RecipeIngredientRole role, int x, int y) {
        this.role = role;
        this.x = x;
        this.y = y;
    }

    @Override
    public IRecipeSlotBuilder addItemStack(ItemStack stack) {
        stacks.add(stack);
        return this;
    }

    @Override
    public IRecipeSlotBuilder addItemStacks(List<ItemStack> added) {
        stacks.addAll(added);
        return this;
    }

    @Override
    public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
        Collections.addAll(stacks, ingredient.m_43908_());
        return this;
    }

    public RecipeIngredientRole role() {
        return role;
    }

    public List<ItemStack> stacks() {
        return Collections.unmodifiableList(stacks);
    }

    @Override
    public String toString() {
        return role + "@" + x + "," + y + stacks;
    }
}
