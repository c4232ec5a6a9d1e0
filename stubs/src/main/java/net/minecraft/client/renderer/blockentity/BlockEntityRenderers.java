// Stand-in for net.minecraft.client.renderer.blockentity.BlockEntityRenderers (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** The renderer provider registered for each block entity type. */
public class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    private BlockEntityRenderers() {
    }

    /** register(BlockEntityType, BlockEntityRendererProvider) */
    public static synchronized <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type,
                                                                      BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Stand-in read access: the provider registered for a type, or null. */
    public static synchronized BlockEntityRendererProvider<?> provider(BlockEntityType<?> type) {
        return PROVIDERS.get(type);
    }
}
