// Stand-in for net.minecraft.server.level.ServerPlayerGameMode (host API; no host code): a player's right-clicks.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Runs a player's item use as the server does: not for spectators or items cooling down; the hand takes the result. */
public class ServerPlayerGameMode {
    public ServerPlayerGameMode(ServerPlayer player) {
    }

    /** useItem(player, level, stack, hand): the item's use; the returned stack goes into the hand */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.m_5833_() || player.m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(level, player, hand);
        ItemStack result = holder.getObject();
        if (result != stack) player.m_21008_(hand, result);
        if (result.m_41619_()) player.m_21008_(hand, ItemStack.f_41583_);
        return holder.getResult();
    }
}
