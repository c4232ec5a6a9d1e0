// Stand-in for net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper (host API, built from the mod's calls; no host code).
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/** Forge's fluid handler for a bucket item: one tank of exactly one bucket (1000 mB). */
public class FluidBucketWrapper implements IFluidHandlerItem {
    protected ItemStack container;

    public FluidBucketWrapper(ItemStack container) {
        this.container = container;
    }

    @Override
    public ItemStack getContainer() {
        return container;
    }

    /** getFluid(): the bucket's fluid as a 1000 mB stack, or EMPTY */
    public FluidStack getFluid() {
        if (container.m_41720_() instanceof BucketItem bucket) {
            Fluid fluid = bucket.getFluid();
            if (fluid != Fluids.f_76191_) {
                return new FluidStack(fluid, FluidType.BUCKET_VOLUME);
            }
        }
        return FluidStack.EMPTY;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank) {
        return getFluid();
    }

    @Override
    public int getTankCapacity(int tank) {
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        return true;
    }

    /** fill: an empty bucket takes exactly one bucket of a fluid that has a bucket item */
    @Override
    public int fill(FluidStack resource, FluidAction action) {
        if (container.m_41613_() != 1 || resource.getAmount() < FluidType.BUCKET_VOLUME
                || !container.m_150930_(Items.f_42446_) || !getFluid().isEmpty()) {
            return 0;
        }
        ItemStack filled = new ItemStack(resource.getFluid().m_6859_());
        if (filled.m_41619_()) {
            return 0;
        }
        if (action.execute()) {
            container = filled;
        }
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        if (resource.isEmpty() || !resource.isFluidEqual(getFluid())) {
            return FluidStack.EMPTY;
        }
        return drain(resource.getAmount(), action);
    }

    /** drain: a full bucket gives exactly one bucket and becomes an empty bucket */
    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        if (container.m_41613_() != 1 || maxDrain < FluidType.BUCKET_VOLUME) {
            return FluidStack.EMPTY;
        }
        FluidStack fluid = getFluid();
        if (!fluid.isEmpty() && action.execute()) {
            container = new ItemStack(Items.f_42446_);
        }
        return fluid;
    }
}
