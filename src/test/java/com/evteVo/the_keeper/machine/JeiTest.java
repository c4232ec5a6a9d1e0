/*
 * Starts a client-side host and gives its client level a server made on the same level key, then
 * runs JEI once over the mod's classes before any test. Both tests read the shared `jei` result
 * that `run` stores. The first test checks how many recipes each recipe type holds, the single
 * catalyst item per category, which items get NBT subtypes and how many runtime item ingredients
 * there are. The second test picks recipes and checks the input and output slots each category
 * lays out for them.
 */
package com.evteVo.the_keeper.machine;

import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static mezz.jei.api.recipe.RecipeIngredientRole.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.jei.*;
import com.evteVo.the_keeper.recipe.*;

import java.util.*;

import mezz.jei.api.constants.*;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.standin.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.StandInClient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** JEI runs the mod's plugin on a client whose level got the server's recipes. */
class JeiTest {
    static JeiStandIn jei;

    @BeforeAll
    static void run() {
        var mod = TestHost.load(Dist.CLIENT);
        MinecraftServer server = MinecraftServer.createStandIn(Level.f_46428_);
        // The level is set before `runJei` so that the plugin finds a client level holding the
        // server's recipes when it runs.
        Minecraft.m_91087_().f_91073_ = new ClientLevel(Level.f_46428_, server);
        jei = StandInClient.runJei(mod.classes());
    }

    static final RecipeType<PossessingSmeltingRecipe> SMELT = PossessingSmeltingCategory.RECIPE_TYPE;
    static final RecipeType<PossessingStandRecipe> STAND = SoulPossessingCategory.RECIPE_TYPE;
    static final RecipeType<AshesCopyRecipe> COPY = AshesCopyCategory.RECIPE_TYPE;

    /**
     * Keeps stream order, so list equality checks the order and count of the items as well as
     * which items they are.
     */
    static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::m_41720_).toList();
    }

    static String embers(RecordedSlot slot) {
        // Reads the "AshesEmbers" string from the first stack in the slot; the slot must hold at
        // least one stack and that stack must carry a tag.
        return slot.stacks().get(0).m_41783_().m_128461_("AshesEmbers");
    }

    @Test
    void pluginRegistersEachTypesRecipesCatalystsAndIngredients() {
        assertEquals(3, jei.recipes(SMELT).size());
        assertEquals(1, jei.recipes(STAND).size());
        assertEquals(1, jei.recipes(COPY).size());
        // One crafting recipe is expected per registry entry except one; for example, a registry
        // of 40 entries gives 39 recipes.
        int potions = BuiltInRegistries.f_256980_.size() - 1;
        assertEquals(potions, jei.recipes(RecipeTypes.CRAFTING).size());

        assertEquals(List.of(POSSESSING_FLAME_FURNACE_ITEM.get()), items(jei.catalysts(SMELT)));
        assertEquals(List.of(POSSESSING_STAND_ITEM.get()), items(jei.catalysts(STAND)));
        assertEquals(List.of(FLAME_OF_WILL_ITEM.get()), items(jei.catalysts(COPY)));

        assertEquals(Set.of(ASHES_OF_DEAD.get(), BOTTOMLESS_FLUID_BUCKET.get(), LARGE_POTION.get()), jei.nbtSubtypes());
        // Counts the 17 other runtime stacks plus one per crafting recipe above; with 39 that is
        // 56.
        assertEquals(17 + potions, jei.runtimeIngredients(VanillaTypes.ITEM_STACK).size());
    }

    @Test
    void eachCategoryLaysOutItsRecipesInputsAndOutput() {
        // Chosen by the path of its id rather than by index, so the check does not depend on where
        // this recipe sits among the three.
        PossessingSmeltingRecipe smelt = jei.recipes(SMELT).stream()
                .filter(r -> r.m_6423_().m_135815_().equals("cooked_soulfish")).findFirst().orElseThrow();
        RecordingLayoutBuilder layout = jei.layout(SMELT, smelt);
        assertEquals(List.of(SOULFISH.get()), items(layout.slots(INPUT).get(0).stacks()));
        assertEquals(List.of(COOKED_SOULFISH.get()), items(layout.slots(OUTPUT).get(0).stacks()));

        PossessingStandRecipe stand = jei.recipes(STAND).get(0);
        layout = jei.layout(STAND, stand);
        List<RecordedSlot> in = layout.slots(INPUT);
        // Four input slots are laid out, and only the first two are checked: the ashes first, then
        // the match.
        assertEquals(4, in.size());
        assertEquals(List.of(ASHES_OF_DEAD.get()), items(in.get(0).stacks()));
        assertEquals(List.of(MATCH.get()), items(in.get(1).stacks()));
        assertEquals("Flame", embers(layout.slots(OUTPUT).get(0)));

        AshesCopyRecipe copy = jei.recipes(COPY).get(0);
        layout = jei.layout(COPY, copy);
        in = layout.slots(INPUT);
        // The first input of the copy recipe shows a stack of 36, the same count the block
        // consumes before copying.
        assertEquals(36, in.get(0).stacks().get(0).m_41613_());
        assertEquals("Flame", embers(in.get(1)));
        assertEquals("Flame", embers(layout.slots(OUTPUT).get(0)));
    }
}
