/*
 * Stacks up to 16 at rare rarity. Its entity interaction ignores anything but a Fronzarna; for a
 * Fronzarna, the server passes the target and the player to FronzarnaMobEntity.countingRestraints.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.entity.mobentity.FronzarnaMobEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Used on a Fronzarna it restrains it through FronzarnaMobEntity.countingRestraints, and is used up
 * unless the player is creative.
 */
public class CursedRestraintsItem extends Item {
    public CursedRestraintsItem() {
        super(new Properties().m_41487_(16).m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // PASS leaves other targets to other handlers, and nothing is used.
        if (!(target instanceof FronzarnaMobEntity fronzarna)) {
            return InteractionResult.PASS;
        }
        if (!player.m_9236_().f_46443_) {
            FronzarnaMobEntity.countingRestraints(fronzarna, player);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // The result is picked by m_19078_ from the client flag, while only the server ran
        // countingRestraints.
        return InteractionResult.m_19078_(player.m_9236_().f_46443_);
    }
}
