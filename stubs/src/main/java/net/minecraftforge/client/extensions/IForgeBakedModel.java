// Stand-in for net.minecraftforge.client.extensions.IForgeBakedModel (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.extensions;

import java.util.List;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;

/** Forge's additions to baked models. */
public interface IForgeBakedModel {
    /** The models drawn for the stack, in order (by default just this one). */
    default List<BakedModel> getRenderPasses(ItemStack stack, boolean fabulous) {
        return List.of((BakedModel) this);
    }
}
