/*
 * Runs a fuel-burning furnace for the mod's possessing smelting recipes, on the server only. Slot
 * 0 is the input, slot 1 the fuel and slot 2 the output. Each tick burns down the fuel and looks
 * up a recipe from all three slots. New fuel is lit only while something can be crafted, and
 * progress then advances toward the recipe's cooking time. The ContainerData view exposes
 * progress, maxProgress, litTime and litDuration to the menu. The block's LIT state changes only
 * when burning starts or stops during a tick. The inventory and all four counters are saved and
 * loaded.
 */
package com.evteVo.the_keeper.block.blockentity;

import com.evteVo.the_keeper.block.functional.PossessingFlameFurnaceBlock;
import com.evteVo.the_keeper.menu.PossessingFlameFurnaceMenu;
import com.evteVo.the_keeper.recipe.PossessingSmeltingRecipe;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;
import com.evteVo.the_keeper.regi.TheKeeperRecipes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class PossessingFlameFurnaceBlockEntity extends BlockEntity implements MenuProvider {

    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            // Any slot change marks the entity changed and, on the server only, sends a block
            // update so clients see the new contents.
            m_6596_();
            if (f_58857_ != null && !f_58857_.f_46443_) {
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }
        }
    };

    /**
     * Stays empty until onLoad runs, so capability queries made before then get nothing.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    private final ContainerData data;
    private int progress = 0;
    /**
     * Ticks needed per item; tick overwrites it with the recipe's cooking time while smelting.
     */
    private int maxProgress = 200;
    /**
     * Remaining burn ticks; litDuration holds the full burn time of the last fuel that was lit.
     */
    private int litTime = 0;
    private int litDuration = 0;

    public PossessingFlameFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(TheKeeperBlockEntities.POSSESSING_FLAME_FURNACE_BE.get(), pos, state);

        // Index 0 is progress, 1 maxProgress, 2 litTime and 3 litDuration; any other index reads
        // as 0, and writes to it are ignored.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> PossessingFlameFurnaceBlockEntity.this.progress;
                    case 1 -> PossessingFlameFurnaceBlockEntity.this.maxProgress;
                    case 2 -> PossessingFlameFurnaceBlockEntity.this.litTime;
                    case 3 -> PossessingFlameFurnaceBlockEntity.this.litDuration;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    case 0 -> PossessingFlameFurnaceBlockEntity.this.progress = value;
                    case 1 -> PossessingFlameFurnaceBlockEntity.this.maxProgress = value;
                    case 2 -> PossessingFlameFurnaceBlockEntity.this.litTime = value;
                    case 3 -> PossessingFlameFurnaceBlockEntity.this.litDuration = value;
                }
            }

            @Override
            public int m_6499_() {
                return 4;
            }
        };
    }

    public static void tick(Level level, BlockPos pos, BlockState state, PossessingFlameFurnaceBlockEntity blockEntity) {
        if (level.f_46443_) {
            return;
        }

        // 检查燃料燃烧状态
        boolean wasLit = blockEntity.isLit();
        // The lit state is read before this countdown so that fuel running out during this tick is
        // noticed. For example, litTime 1 counts as lit and drops to 0; unless new fuel is lit
        // below, LIT is switched off.
        if (blockEntity.litTime > 0) {
            blockEntity.litTime--;
        }

        // 尝试寻找并执行配方
        Optional<PossessingSmeltingRecipe> recipe = blockEntity.getCurrentRecipe();

        if (recipe.isPresent() && blockEntity.canCraft(recipe.get())) {
            // 如果没有燃料或者燃料燃尽，但有物品需要熔炼，消耗燃料
            if (!blockEntity.isLit() && blockEntity.hasFuel()) {
                blockEntity.consumeFuel();
            }

            // 如果有燃料，开始熔炼
            if (blockEntity.isLit()) {
                // Refreshed from the recipe every tick. With a cooking time of 100, the item is
                // crafted on the 100th lit tick and progress restarts at 0.
                blockEntity.maxProgress = recipe.get().getCookingTime();
                blockEntity.progress++;

                if (blockEntity.progress >= blockEntity.maxProgress) {
                    blockEntity.craftItem(recipe.get());
                    blockEntity.progress = 0;
                }
            } else {
                // Without fuel, progress is cleared rather than kept.
                blockEntity.progress = 0;
            }
        } else {
            // With no recipe, or an output that cannot take the result, progress is also cleared.
            blockEntity.progress = 0;
        }

        // 更新燃烧状态
        boolean isLitNow = blockEntity.isLit();
        if (wasLit != isLitNow) {
            // The block state is written only when burning changes, not on every tick.
            level.m_7731_(pos, state.m_61124_(PossessingFlameFurnaceBlock.LIT, isLitNow), 3);
        }

        // Marks the entity changed on every server tick, so the counters are saved.
        m_155232_(level, pos, state);
    }

    private Optional<PossessingSmeltingRecipe> getCurrentRecipe() {
        if (f_58857_ == null) return Optional.empty();

        // The stacks are copied into a temporary container because the recipe lookup takes a
        // container, not an item handler.
        var inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        return f_58857_.m_7465_()
                .m_44015_(TheKeeperRecipes.POSSESSING_SMELTING_TYPE.get(), inventory, f_58857_);
    }

    private boolean canCraft(PossessingSmeltingRecipe recipe) {
        var resultStack = recipe.m_8043_(null);
        var outputSlot = itemHandler.getStackInSlot(2);

        // An empty result never counts as craftable.
        if (resultStack.m_41619_()) return false;

        if (outputSlot.m_41619_()) return true;

        if (!ItemStack.m_150942_(outputSlot, resultStack)) return false;

        // Example: 63 items in a stack of max 64, plus a result of 2, gives 65, so crafting waits.
        return outputSlot.m_41613_() + resultStack.m_41613_() <= outputSlot.m_41741_();
    }

    private void craftItem(PossessingSmeltingRecipe recipe) {
        if (!canCraft(recipe)) return;

        // The result is assembled from a snapshot taken before the input is reduced.
        var container = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            container.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        // The input stack is shrunk by one in place for each craft.
        var input = itemHandler.getStackInSlot(0);
        var result = recipe.m_5874_(container, f_58857_.m_9598_());
        var output = itemHandler.getStackInSlot(2);

        // 消耗输入
        input.m_41774_(1);

        // 输出产物
        if (output.m_41619_()) {
            // An empty output takes a copy of the result; otherwise the existing stack grows by
            // the result count and is set back into the slot.
            itemHandler.setStackInSlot(2, result.m_41777_());
        } else {
            output.m_41769_(result.m_41613_());
            itemHandler.setStackInSlot(2, output);
        }
    }

    private boolean hasFuel() {
        var fuelStack = itemHandler.getStackInSlot(1);
        // Burn time comes from Forge for the vanilla smelting type, so any ordinary furnace fuel
        // counts.
        return ForgeHooks.getBurnTime(fuelStack, RecipeType.f_44108_) > 0;
    }

    private void consumeFuel() {
        var fuelStack = itemHandler.getStackInSlot(1);
        var burnTime = ForgeHooks.getBurnTime(fuelStack, RecipeType.f_44108_);

        if (burnTime > 0) {
            // Both values start at the full burn time; only litTime counts down.
            this.litTime = burnTime;
            this.litDuration = burnTime;

            // Fuels that leave a container item, such as a lava bucket, are replaced by that item
            // instead of being shrunk.
            if (fuelStack.hasCraftingRemainingItem()) {
                itemHandler.setStackInSlot(1, fuelStack.getCraftingRemainingItem());
            } else {
                fuelStack.m_41774_(1);
                itemHandler.setStackInSlot(1, fuelStack);
            }
        }
    }

    public boolean isLit() {
        return litTime > 0;
    }

    public void drops() {
        // Copies all three slots into a temporary container and spills them at the block's
        // position.
        var inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("gui.the_keeper.possessing_flame_furnace");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        return new PossessingFlameFurnaceMenu(containerId, inventory, this, this.data);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @javax.annotation.Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Missing keys load as 0 for the four counters.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("possessing_flame_furnace.progress", progress);
        tag.m_128405_("possessing_flame_furnace.max_progress", maxProgress);
        tag.m_128405_("possessing_flame_furnace.lit_time", litTime);
        tag.m_128405_("possessing_flame_furnace.lit_duration", litDuration);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        progress = tag.m_128451_("possessing_flame_furnace.progress");
        maxProgress = tag.m_128451_("possessing_flame_furnace.max_progress");
        litTime = tag.m_128451_("possessing_flame_furnace.lit_time");
        litDuration = tag.m_128451_("possessing_flame_furnace.lit_duration");
    }

    /**
     * Returns the live handler, so changes made through it run the same change callback.
     */
    public IItemHandler getItemHandler() {
        return itemHandler;
    }

    public ContainerData getData() {
        return data;
    }
}
