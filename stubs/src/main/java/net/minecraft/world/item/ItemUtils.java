// Stand-in for net.minecraft.world.item.ItemUtils (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Small helpers for item use. */
public class ItemUtils {
    /** startUsingInstantly(level, player, hand): the player starts using the held item; consume. */
    public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    /**
     * createFilledResult(empty, player, filled): one of the empty stack becomes the filled one. In creative the
     * empty stack stays and the filled one is added; otherwise the filled stack replaces the empty one when it was
     * the last, else goes into the inventory (dropped when full).
     */
    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
        if (player.m_150110_().f_35937_) {
            player.m_150109_().m_36054_(filled);
            return empty;
        }
        empty.m_41774_(1);
        if (empty.m_41619_()) {
            return filled;
        }
        if (!player.m_150109_().m_36054_(filled)) {
            player.m_36176_(filled, false);
        }
        return empty;
    }
}
