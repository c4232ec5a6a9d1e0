/*
 * Answers Curios equipment queries for the two lantern items: the has methods report whether
 * Curios finds the item equipped on the player, and the get methods return the equipped stack
 * itself. Every call repeats the Curios lookup and resolves the registered item through get(), so
 * nothing is cached and results follow the player's current equipment.
 */
package com.evteVo.the_keeper.item.tools.tool_procedure;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public class getLanternEquippingUtil {
    public static boolean hasLanternOfGhost(Player player) {
        return CuriosApi.getCuriosHelper().findEquippedCurio(TheKeeperItems.LANTERN_OF_GHOST.get(), player).isPresent();
    }

    public static boolean hasLanternOfKeeper(Player player) {
        return CuriosApi.getCuriosHelper().findEquippedCurio(TheKeeperItems.LANTERN_OF_KEEPER.get(), player).isPresent();
    }

    /**
     * Curios reports a match as a triple whose right element is the equipped stack; with no match
     * the method returns ItemStack.f_41583_ instead of null, so callers can use the result without
     * a null check.
     */
    public static ItemStack getLanternOfGhost(Player player){
        return CuriosApi.getCuriosHelper()
                .findEquippedCurio(TheKeeperItems.LANTERN_OF_GHOST.get(), player)
                .map(slotResult -> slotResult.getRight())
                .orElse(ItemStack.f_41583_);
    }
    public static ItemStack getLanternOfKeeper(Player player){
        return CuriosApi.getCuriosHelper()
                .findEquippedCurio(TheKeeperItems.LANTERN_OF_KEEPER.get(), player)
                .map(slotResult -> slotResult.getRight())
                .orElse(ItemStack.f_41583_);
    }
}
