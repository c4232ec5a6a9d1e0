/*
 * Gives an extra item when a player breaks one specific block type while holding the mod's
 * amethyst pickaxe. The break event handler checks the side, the held tool and the broken state,
 * then spawns a single item of that block at the broken position.
 */
package com.evteVo.the_keeper.item.tools.tool_procedure;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class BuddingAmethystDropByAmethystPickaxe {

    @SubscribeEvent
    public static void onBreakBlock(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // The level is taken from the breaking player, not from the event.
        Level level = player.m_9236_();

        if (level.f_46443_) return;
        // The pattern binding supplies the server level the drop call needs.
        if (!(level instanceof ServerLevel serverLevel)) return;

        ItemStack tool = player.m_21205_();
        // The tool is compared by item only, so its damage and enchantments do not matter.
        if (!tool.m_150930_(TheKeeperItems.AMETHYST_PICKAXE.get())) return;

        if (!event.getState().m_60713_(Blocks.f_152491_)) return;

        // drop the block itself as an item
        BlockPos pos = event.getPos();
        // The item is spawned alongside whatever the normal break produces; the event is neither
        // cancelled nor changed.
        Block.m_49840_(serverLevel, pos, new ItemStack(Blocks.f_152491_));
    }
}
