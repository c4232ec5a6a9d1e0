// Stand-in for net.minecraftforge.fluids.FluidUtil (host API, built from the mod's calls; no host code).
package net.minecraftforge.fluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

/** Forge's fluid helpers (as called by the mod). */
public class FluidUtil {
    private FluidUtil() {
    }

    /** getFluidHandler(stack): the item's fluid handler (buckets get a bucket wrapper), or empty */
    public static LazyOptional<IFluidHandlerItem> getFluidHandler(ItemStack stack) {
        if (!stack.m_41619_() && stack.m_41720_() instanceof BucketItem) {
            IFluidHandlerItem handler = new FluidBucketWrapper(stack);
            return LazyOptional.of(() -> handler);
        }
        return LazyOptional.empty();
    }
}
