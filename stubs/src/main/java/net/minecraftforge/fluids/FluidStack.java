// Stand-in for net.minecraftforge.fluids.FluidStack (host API, built from the mod's calls; no host code).
package net.minecraftforge.fluids;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

/** An amount (millibuckets) of a fluid, with an optional tag. */
public class FluidStack {
    /** EMPTY */
    public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);

    private final Fluid fluid;
    private int amount;
    @Nullable
    private CompoundTag tag;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(Fluid fluid, int amount, @Nullable CompoundTag tag) {
        this(fluid, amount);
        this.tag = tag == null ? null : tag.m_6426_();
    }

    /** getFluid(): the empty fluid when this stack is empty */
    public final Fluid getFluid() {
        return isEmpty() ? Fluids.f_76191_ : fluid;
    }

    /** isEmpty(): no amount or the empty fluid */
    public boolean isEmpty() {
        return amount <= 0 || fluid == null || fluid == Fluids.f_76191_;
    }

    public int getAmount() {
        return isEmpty() ? 0 : amount;
    }

    public void setAmount(int amount) {
        if (this == EMPTY) {
            throw new IllegalStateException("Can't modify the empty stack.");
        }
        this.amount = amount;
    }

    /** copy(): an independent stack (the tag is copied too) */
    public FluidStack copy() {
        return new FluidStack(getFluid(), amount, tag);
    }

    /** isFluidEqual(other): same fluid and same tag, any amount */
    public boolean isFluidEqual(FluidStack other) {
        return getFluid() == other.getFluid() && Objects.equals(tag, other.tag);
    }

    @Override
    public String toString() {
        return "FluidStack{" + getFluid() + " x" + getAmount() + (tag == null ? "" : " " + tag) + "}";
    }
}
