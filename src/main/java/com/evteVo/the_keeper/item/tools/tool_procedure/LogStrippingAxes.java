/*
 * Makes axe stripping work on the mod's nightmare and rotten logs and wood. When the tool
 * modification event reports axe stripping, each of the four source blocks is mapped to its
 * stripped counterpart, and the value of the RotatedPillarBlock property is copied over from the
 * original state. Other tool actions and other blocks leave the event's final state as it was.
 */
package com.evteVo.the_keeper.item.tools.tool_procedure;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class LogStrippingAxes {

@SubscribeEvent
    public static void onToolModify(BlockEvent.BlockToolModificationEvent event) {

        // Any other tool action returns here before any block is checked.
        if (!event.getToolAction().equals(ToolActions.AXE_STRIP)) return;

        if (event.getState().m_60713_(TheKeeperBlocks.NIGHTMARE_LOG_BLOCK.get())) {
            // Starts from the stripped block's default state and copies in the original's
            // RotatedPillarBlock property value, so both states hold the same value.
            event.setFinalState(TheKeeperBlocks.STRIPPED_NIGHTMARE_LOG_BLOCK.get().m_49966_()
                    .m_61124_(RotatedPillarBlock.f_55923_, event.getState().m_61143_(RotatedPillarBlock.f_55923_)));
        }

        // These are independent checks, but a state matches at most one source block, so at most
        // one final state is set.
        if (event.getState().m_60713_(TheKeeperBlocks.NIGHTMARE_WOOD_BLOCK.get())) {
            event.setFinalState(TheKeeperBlocks.STRIPPED_NIGHTMARE_WOOD_BLOCK.get().m_49966_()
                    .m_61124_(RotatedPillarBlock.f_55923_, event.getState().m_61143_(RotatedPillarBlock.f_55923_)));
        }

        if (event.getState().m_60713_(TheKeeperBlocks.ROTTEN_LOG_BLOCK.get())) {
            event.setFinalState(TheKeeperBlocks.STRIPPED_ROTTEN_LOG_BLOCK.get().m_49966_()
                    .m_61124_(RotatedPillarBlock.f_55923_, event.getState().m_61143_(RotatedPillarBlock.f_55923_)));
        }

        if (event.getState().m_60713_(TheKeeperBlocks.ROTTEN_WOOD_BLOCK.get())) {
            event.setFinalState(TheKeeperBlocks.STRIPPED_ROTTEN_WOOD_BLOCK.get().m_49966_()
                    .m_61124_(RotatedPillarBlock.f_55923_, event.getState().m_61143_(RotatedPillarBlock.f_55923_)));
        }
    }
}
