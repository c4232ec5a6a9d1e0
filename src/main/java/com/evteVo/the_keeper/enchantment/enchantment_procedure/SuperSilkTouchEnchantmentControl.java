/*
 * Listens for block-break events and gives a block back as an item when the breaker's held tool
 * carries SUPER_SILK_TOUCH. Four checks must pass in order: the enchantment level is above 0, the
 * block's item is a BlockItem, the block yields no drops for this state and tool, and m_7500_ is
 * false. Only then is a new one-count stack of that item spawned at the block's centre. The event
 * itself is not cancelled.
 */
package com.evteVo.the_keeper.enchantment.enchantment_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class SuperSilkTouchEnchantmentControl {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event){
        //判断拿的东西是啥，不是超级精准采集就啥用都没有
        //为什么用EnchantmentHelper呢？因为不是附魔手持物品本身，而是手持物品的附魔
        Player player = event.getPlayer();
        // A level of 0 or below means the held item lacks the enchantment, so every other break is
        // left untouched.
        if (EnchantmentHelper.m_44843_(TheKeeperEnchantments.SUPER_SILK_TOUCH.get(),player.m_21205_()) <= 0)
            return;

        //判断这个方块状态对象的方块实例是物品的实例
        //这个答辩判断只有你要掉落的不是这个方块或者方块没注册上时才会返回
        BlockState blockState = event.getState();
        if (!(blockState.m_60734_().m_5456_() instanceof BlockItem))
            return;

        //----------- 判断方块的掉落物是不是空了
        //方块实体参数传null
        //注意这里的强转，这是被告诫了多少遍的BUG源
        List<ItemStack> dropList = Block.m_49874_(blockState, (ServerLevel) player.m_9236_(), event.getPos(), null, player, player.m_21205_());
        if(!dropList.isEmpty())
            return;
        //--------------

        //创造不会掉落任何东西---------------------------------------------------None
        if (!player.m_7500_()) {
            //设置掉落物，其实就一个
            //这样新建物品原来所有的数据都没了
            ItemStack drop = new ItemStack(blockState.m_60734_().m_5456_());
            //用ItemEntity包一下
            ItemEntity itemEntity = new ItemEntity(player.m_9236_(), event.getPos().m_123341_() + 0.5, event.getPos().m_123342_() +0.5, event.getPos().m_123343_() + 0.5, drop);
            player.m_9236_().m_7967_(itemEntity);
    }
    }
}
