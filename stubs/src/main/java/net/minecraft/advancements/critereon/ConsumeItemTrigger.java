// Stand-in for net.minecraft.advancements.critereon.ConsumeItemTrigger (fired when a player finishes eating or drinking).
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    /** trigger(player, consumed): the stand-in keeps no advancements, so nothing follows */
    public void m_23682_(ServerPlayer player, ItemStack stack) {
    }
}
