/*
 * A liquid block for the registered stagnant water fluid. The fluid comes through a supplier, so
 * the registry entry is read only when the block needs it. Pistons destroy the block instead of
 * pushing it.
 */
package com.evteVo.the_keeper.block.fluids;

import com.evteVo.the_keeper.regi.TheKeeperFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * What happens inside the fluid lives in fluid/fluid_procedure.
 */
public class StagnantWaterBlock extends LiquidBlock {

    public StagnantWaterBlock() {
        super(() -> TheKeeperFluids.STAGNANT_WATER.get(), BlockBehaviour.Properties.m_284310_()
                .m_60978_(100.0F)
                .m_60910_()
                .m_222994_()
                .m_278788_()
                .m_278166_(PushReaction.DESTROY)
                .m_280170_());
    }
}
