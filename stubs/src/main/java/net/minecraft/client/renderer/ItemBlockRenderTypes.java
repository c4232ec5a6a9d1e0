// Stand-in for net.minecraft.client.renderer.ItemBlockRenderTypes (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/** Which chunk render layer each block and fluid is drawn in (solid when not set). */
public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> BLOCK_LAYERS = new HashMap<>();
    private static final Map<Fluid, RenderType> FLUID_LAYERS = new HashMap<>();

    private ItemBlockRenderTypes() {
    }

    /** setRenderLayer(Block, RenderType) */
    public static synchronized void setRenderLayer(Block block, RenderType type) {
        BLOCK_LAYERS.put(block, type);
    }

    /** setRenderLayer(Fluid, RenderType) */
    public static synchronized void setRenderLayer(Fluid fluid, RenderType type) {
        FLUID_LAYERS.put(fluid, type);
    }

    /** The layer a block is drawn in. */
    public static synchronized RenderType getRenderLayer(Block block) {
        return BLOCK_LAYERS.getOrDefault(block, RenderType.m_110451_());
    }
}
