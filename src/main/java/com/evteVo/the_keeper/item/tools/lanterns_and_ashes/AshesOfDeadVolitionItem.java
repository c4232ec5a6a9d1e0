/*
 * Turns an armor stand on one specific block into a Flame of Will block when this item is used on
 * that block, and only on the server. It looks for a stand near the clicked block, then checks the
 * block, then places the flame, plays a sound, removes the stand and uses up an item.
 */
package com.evteVo.the_keeper.item.tools.lanterns_and_ashes;

import com.evteVo.the_keeper.block.functional.FlameOfWillBlock;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class AshesOfDeadVolitionItem extends Item {
    
    public AshesOfDeadVolitionItem() {
        // Properties give a stack limit of one, fire resistance and rare rarity.
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // The client only reports success; the placement, the stand removal and the item use
        // happen on the server pass.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_();

        // The search box is the clicked block's cube grown by 0.5 on every side, so a click on
        // (10, 64, 10) searches x and z from 9.5 to 11.5 and y from 63.5 to 65.5, which reaches a
        // stand on top of that block.
        List<ArmorStand> stands = level.m_45976_(ArmorStand.class, new AABB(pos).m_82400_(0.5));
        if (stands.isEmpty()) return InteractionResult.PASS;

        ArmorStand armorStand = stands.get(0);
        if (!level.m_8055_(pos).m_60713_(Blocks.f_50684_)) return InteractionResult.PASS;
        
        // The flame's facing is the opposite of the player's facing, so the flame faces the
        // player.
        BlockState flameState = TheKeeperBlocks.FLAME_OF_WILL_BLOCK.get().m_49966_()
                .m_61124_(FlameOfWillBlock.FACING, player.m_6350_().m_122424_());
        
        level.m_7731_(pos, flameState, 3);
        level.m_5594_(null, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 0.8f, 0.5f);

        // 立即移除盔甲架
        armorStand.m_146870_();

        // One item is used up, except for players whose abilities allow instant building.
        if (player != null && !player.m_150110_().f_35937_) {
            context.m_43722_().m_41774_(1);
        }

        return InteractionResult.CONSUME;
    }
}
