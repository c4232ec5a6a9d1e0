// Stand-in for net.minecraft.advancements.critereon.FilledBucketTrigger (fired when a player fills a bucket).
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class FilledBucketTrigger {
    /** trigger(player, filledBucket): the stand-in keeps no advancements, so nothing follows */
    public void m_38772_(ServerPlayer player, ItemStack stack) {
    }
}
