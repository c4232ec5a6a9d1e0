/*
 * Turns one bottomless fluid bucket into an endless fluid source. The one-slot item handler holds
 * the bucket, getCurrentFluidStack reads the fluid stored in it, and both the exposed fluid
 * handler and serverTick take their fluid from that method. Neighbours may drain any amount
 * without the source running down, while every attempt to fill it is refused. Every fifth server
 * tick, serverTick also pushes fluid into each adjacent block entity that offers a fluid handler.
 * Only the bucket slot is saved; the tick counter is not.
 */
package com.evteVo.the_keeper.block.blockentity;

import com.evteVo.the_keeper.item.tools.BottomlessFluidBucketItem;
import com.evteVo.the_keeper.menu.FluidSupplyCoreMenu;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class FluidSupplyCoreBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Counts server ticks since the last push; serverTick sets it back to 0 once it reaches
     * TRANSFER_INTERVAL.
     */
    private int tickTimer = 0;

    private static final int TRANSFER_INTERVAL = 5; // 每5 tick 输出一次，可按需要调大
    private static final int TRANSFER_AMOUNT = 1000; // 每次向每个相邻方块输出 1000mB

    /**
     * Holds at most one item, and only the bottomless fluid bucket is accepted; every content
     * change marks the entity changed so the slot gets saved.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(1) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return stack.m_150930_(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
        }

        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }
    };

    private final LazyOptional<IItemHandler> itemOptional = LazyOptional.of(() -> itemHandler);

    /**
     * Reports one tank of unlimited size. Nothing is ever subtracted when fluid is drained, so the
     * source never depletes and simulate and execute give the same result.
     */
    private final IFluidHandler fluidHandler = new IFluidHandler() {

        @Override
        public int getTanks() {
            return 1;
        }

        @Override
        public FluidStack getFluidInTank(int tank) {
            FluidStack stack = getCurrentFluidStack();
            if (stack.isEmpty()) {
                return FluidStack.EMPTY;
            }

            FluidStack copy = stack.copy();
            // Callers always see the tank as full, at Integer.MAX_VALUE.
            copy.setAmount(Integer.MAX_VALUE);
            return copy;
        }

        @Override
        public int getTankCapacity(int tank) {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isFluidValid(int tank, FluidStack stack) {
            return false;
        }

        // Refuses all input, so this block can only give fluid, never take it.
        @Override
        public int fill(FluidStack resource, FluidAction action) {
            return 0;
        }

        @Override
        public FluidStack drain(FluidStack resource, FluidAction action) {
            FluidStack current = getCurrentFluidStack();
            if (current.isEmpty()) {
                return FluidStack.EMPTY;
            }

            // Only a request for the same fluid is answered; for example, asking a lava-filled
            // core for water returns empty.
            if (!current.isFluidEqual(resource)) {
                return FluidStack.EMPTY;
            }

            FluidStack result = current.copy();
            // Returns exactly the requested amount with no upper bound, so asking for 1000 mB
            // yields 1000 mB and the stored stack is left as it was.
            result.setAmount(resource.getAmount());
            return result;
        }

        @Override
        public FluidStack drain(int maxDrain, FluidAction action) {
            FluidStack current = getCurrentFluidStack();
            if (current.isEmpty()) {
                return FluidStack.EMPTY;
            }

            FluidStack result = current.copy();
            result.setAmount(maxDrain);
            return result;
        }
    };

    private final LazyOptional<IFluidHandler> fluidOptional = LazyOptional.of(() -> fluidHandler);

    public FluidSupplyCoreBlockEntity(BlockPos pos, BlockState state) {
        super(TheKeeperBlockEntities.FLUID_SUPPLY_CORE_BE.get(), pos, state);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    /**
     * Returns empty when the slot lacks the bucket or the bucket holds the empty fluid; otherwise
     * it returns the stored fluid at Integer.MAX_VALUE.
     */
    private FluidStack getCurrentFluidStack() {
        ItemStack stack = itemHandler.getStackInSlot(0);
        if (!stack.m_150930_(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get())) {
            return FluidStack.EMPTY;
        }

        Fluid fluid = BottomlessFluidBucketItem.getStoredFluid(stack);
        if (fluid == Fluids.f_76191_) {
            return FluidStack.EMPTY;
        }

        return new FluidStack(fluid, Integer.MAX_VALUE);
    }

    @Override
    public net.minecraft.network.chat.Component m_5446_() {
        return net.minecraft.network.chat.Component.m_237115_("gui.the_keeper.fluid_supply_core");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new FluidSupplyCoreMenu(id, inventory, this);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return itemOptional.cast();
        }

        if (cap == ForgeCapabilities.FLUID_HANDLER) {
            return fluidOptional.cast();
        }

        return super.getCapability(cap, side);
    }

    /**
     * Example: the counter goes 1, 2, 3, 4, and on the fifth call it reaches 5, resets to 0 and
     * transfers, so a push happens once every five calls.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, FluidSupplyCoreBlockEntity be) {
        be.tickTimer++;
        if (be.tickTimer < TRANSFER_INTERVAL) {
            return;
        }

        be.tickTimer = 0;

        FluidStack sourceFluid = be.getCurrentFluidStack();
        if (sourceFluid.isEmpty()) {
            return;
        }

        // Each of the six neighbours is offered TRANSFER_AMOUNT on its own, so a single push can
        // hand out up to 6000 mB in total.
        for (Direction direction : Direction.values()) {
            BlockPos targetPos = pos.m_121945_(direction);
            BlockEntity targetBe = level.m_7702_(targetPos);
            if (targetBe == null) {
                continue;
            }

            // The neighbour is asked for its handler on the face touching this block, which is the
            // opposite of the direction being scanned.
            targetBe.getCapability(ForgeCapabilities.FLUID_HANDLER, direction.m_122424_()).ifPresent(targetHandler -> {
                FluidStack toFill = sourceFluid.copy();
                toFill.setAmount(TRANSFER_AMOUNT);

                // The fill is carried out for real, but nothing is taken from the source; the
                // entity is marked changed only when the neighbour accepted some fluid.
                int filled = targetHandler.fill(toFill, IFluidHandler.FluidAction.EXECUTE);
                if (filled > 0) {
                    be.m_6596_();
                }
            });
        }
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemOptional.invalidate();
        fluidOptional.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without the Inventory key leaves the slot as it is.
        if (tag.m_128441_("Inventory")) {
            itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        }
    }
}
