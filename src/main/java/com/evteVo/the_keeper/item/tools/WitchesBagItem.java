/*
 * Opens a WitchesBagMenu screen when used. The menu is created only on the server and opened
 * through NetworkHooks.openScreen with a fixed translated title.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.menu.witchesbag.WitchesBagMenu;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class WitchesBagItem extends Item {
    public WitchesBagItem() {
        super(new Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The screen opens only when level.f_46443_ is false and the player is a ServerPlayer;
        // otherwise the use just returns its result.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // The factory ignores its player argument p and builds the menu from only the window
            // id and inventory it is given.
            MenuProvider provider = new SimpleMenuProvider(
                    (windowId, inventory, p) -> new WitchesBagMenu(windowId, inventory),
                    net.minecraft.network.chat.Component.m_237115_("gui.the_keeper.witches_bag")
            );
            NetworkHooks.openScreen(serverPlayer, provider);
        }
        // The same stack is returned on both sides, with level.f_46443_ passed as the result's
        // second argument.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
