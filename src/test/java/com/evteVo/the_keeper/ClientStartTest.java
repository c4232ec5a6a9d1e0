/*
 * A single test loads the mod on the client dist through TestHost and checks each registered id:
 * every entity type needs a renderer and every menu a screen factory. It then checks that the
 * lantern key mapping was registered and that running the JEI plugin over the mod's classes yields
 * exactly three categories.
 */
package com.evteVo.the_keeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evteVo.the_keeper.client.clientother.TheKeeperKeyMappings;
import com.evteVo.the_keeper.jei.AshesCopyCategory;
import com.evteVo.the_keeper.jei.PossessingSmeltingCategory;
import com.evteVo.the_keeper.jei.SoulPossessingCategory;

import java.util.Set;

import mezz.jei.standin.JeiStandIn;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.fml.loading.LoadedMod;

import org.junit.jupiter.api.Test;

/** On the client dist the mod joins every entity type to a renderer, every menu to a screen, and runs its JEI plugin. */
class ClientStartTest {

    @Test
    void clientRegistrationsCoverEveryEntityTypeMenuAndJeiCategory() {
        LoadedMod mod = TestHost.load(Dist.CLIENT);

        // Ids come from mod.registered(), so only the mod's own entity types and menus are
        // checked, and each failure message names the id.
        for (var id : mod.registered().get(Registries.f_256939_)) {
            EntityType<?> type = BuiltInRegistries.registry(Registries.f_256939_).m_7745_(id);
            assertNotNull(StandInClient.renderer(type), "no renderer for " + id);
        }
        for (var id : mod.registered().get(Registries.MENU)) {
            MenuType<?> menu = BuiltInRegistries.registry(Registries.MENU).m_7745_(id);
            assertTrue(MenuScreens.getScreenFactory(menu).isPresent(), "no screen for " + id);
        }
        assertTrue(StandInClient.keyMappings().contains(TheKeeperKeyMappings.CHANGE_LANTERN_SLOTNUM));

        JeiStandIn jei = StandInClient.runJei(mod.classes());
        // Compared as a set, so a missing or an extra category fails.
        assertEquals(Set.of(PossessingSmeltingCategory.RECIPE_TYPE, SoulPossessingCategory.RECIPE_TYPE,
                AshesCopyCategory.RECIPE_TYPE), jei.categories().keySet());
    }
}
