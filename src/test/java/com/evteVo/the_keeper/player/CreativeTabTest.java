/*
 * Builds the mod's main creative tab and checks its contents: the first and last entries, that
 * every item registered in the mod's namespace appears except two, and the order of the tagged
 * variants. The helper finds an anchor item's untagged entry and reads one tag string from each of
 * the entries after it, so variants are checked by position as well as by value. Large potions are
 * gathered from the whole list and compared with the potion registry in its own order.
 */
package com.evteVo.the_keeper.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperTabs;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.Test;

/** The creative tab lists the mod's items in order, plus the tagged variants. */
class CreativeTabTest {
    /** The tag strings of the n entries (of the item) right after the plain entry of the anchor. */
    private static List<String> after(List<ItemStack> contents, Item anchor, Item item, int n, String key) {
        // Moves to the first untagged entry of the anchor, and if there is none, get throws once
        // the index runs past the end.
        int at = 0;
        while (contents.get(at).m_41720_() != anchor || contents.get(at).m_41783_() != null) at++;
        List<String> values = new ArrayList<>();
        // subList throws if fewer than n entries follow the anchor.
        for (ItemStack stack : contents.subList(at + 1, at + 1 + n)) {
            // An entry of any other item is recorded by its toString, so a misplaced item shows up
            // in the failed assertion instead of throwing on a missing tag.
            values.add(stack.m_41720_() == item ? stack.m_41783_().m_128461_(key) : stack.toString());
        }
        return values;
    }

    @Test
    void tabListsEveryItemInOrderWithFluidsEmbersAndPotions() {
        TestHost.load(Dist.DEDICATED_SERVER);
        List<ItemStack> contents = TheKeeperTabs.THE_KEEPER_MAIN_TAB.get().buildContents();

        assertEquals(TheKeeperItems.GRAVE_KEEPERS_TEACHINGS.get(), contents.get(0).m_41720_());
        assertEquals(TheKeeperItems.FRONZARNA_SPAWN_EGG.get(), contents.get(contents.size() - 1).m_41720_());
        var items = BuiltInRegistries.registry(Registries.f_256913_);
        Set<String> unlisted = new LinkedHashSet<>();
        for (ResourceLocation id : items.keySet()) {
            Item item = items.m_7745_(id);
            // Only ids in the mod's namespace count, and an item is listed if any entry has it,
            // tagged or not.
            if (id.m_135827_().equals("the_keeper") && contents.stream().noneMatch(s -> s.m_41720_() == item)) {
                unlisted.add(id.m_135815_());
            }
        }
        assertEquals(Set.of("ashes_of_dead_potion", "ashes_of_dead_volition"), unlisted);

        assertEquals(List.of("minecraft:water", "minecraft:lava", "the_keeper:stagnant_water", "the_keeper:soul_mud",
                "the_keeper:crimson_rot"), after(contents, TheKeeperItems.BOTTOMLESS_BUCKET.get(),
                TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get(), 5, "StoredFluid"));
        // The anchor and the item are the same here: the untagged ashes entry is found first, and
        // its 12 tagged variants must follow right after it.
        assertEquals(List.of("Oil", "Flame", "Snow", "Grasp", "Violence", "Muddy", "Thief", "Skip", "Shadow", "Rot",
                "Phoenix", "PurplyCurse"), after(contents, TheKeeperItems.ASHES_OF_DEAD.get(),
                TheKeeperItems.ASHES_OF_DEAD.get(), 12, "AshesEmbers"));
        List<Potion> potions = new ArrayList<>();
        for (ItemStack stack : contents) {
            if (stack.m_41720_() == TheKeeperItems.LARGE_POTION.get()) potions.add(PotionUtils.m_43579_(stack));
        }
        List<Potion> expected = new ArrayList<>();
        BuiltInRegistries.f_256980_.forEach(expected::add);
        // One potion is taken out of the expected list, so the tab must hold one large potion for
        // each of the other registered potions, in registry order.
        expected.remove(Potions.f_43598_);
        assertEquals(expected, potions);
    }
}
