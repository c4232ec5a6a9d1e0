// Stand-in for net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Makes the renderer of a block entity type. */
@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    /** create(Context) */
    BlockEntityRenderer<T> m_173570_(Context context);

    /** What a block entity renderer is made with. */
    class Context {
        public Context(EntityModelSet modelSet, Font font) {
        }
    }
}
