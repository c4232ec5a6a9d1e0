// Stand-in for net.minecraftforge.fluids.capability.IFluidHandler (host API, built from the mod's calls; no host code).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/** Forge's fluid tank access: tanks, fill and drain. */
public interface IFluidHandler {
    /** Whether a fill/drain really happens or is only computed. */
    enum FluidAction {
        EXECUTE,
        SIMULATE;

        public boolean execute() {
            return this == EXECUTE;
        }
    }

    int getTanks();

    FluidStack getFluidInTank(int tank);

    int getTankCapacity(int tank);

    boolean isFluidValid(int tank, FluidStack stack);

    /** fill(resource, action): the amount accepted */
    int fill(FluidStack resource, FluidAction action);

    /** drain(resource, action): the fluid removed (matching the resource) */
    FluidStack drain(FluidStack resource, FluidAction action);

    /** drain(maxDrain, action): the fluid removed, up to maxDrain */
    FluidStack drain(int maxDrain, FluidAction action);
}
