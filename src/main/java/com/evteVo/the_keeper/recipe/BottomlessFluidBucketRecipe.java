/*
 * Shapeless crafting recipe that combines exactly one bottomless bucket with exactly one fluid
 * container holding a full source fluid, producing a bottomless fluid bucket that stores that
 * fluid. The matching, result and remainder steps share two helpers. getContainedSourceFluid
 * simulates a drain on a copy to find the fluid, and getBucketRemainderAfterDrain finds the
 * container left behind, which must be the Items.f_42446_ item. Items.f_42455_ and Items.f_151055_
 * are rejected up front by every helper. The serializer reads nothing from JSON and sends only the
 * crafting book category over the network.
 */
package com.evteVo.the_keeper.recipe;

import com.google.gson.JsonObject;
import com.evteVo.the_keeper.item.tools.BottomlessFluidBucketItem;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

import org.jetbrains.annotations.Nullable;

public class BottomlessFluidBucketRecipe extends CustomRecipe {
    /**
     * A drain must return exactly this amount. A container of 2000 drained for 1000 still passes,
     * while one holding 500 returns 500 and fails.
     */
    private static final int BUCKET_VOLUME = 1000;

    public BottomlessFluidBucketRecipe(ResourceLocation id, CraftingBookCategory category) { super(id, category); }

    @Override
    public boolean m_5818_(CraftingContainer inv, Level level) {
        ItemStack bottomlessBucket = ItemStack.f_41583_;
        ItemStack fluidBucket = ItemStack.f_41583_;

        // Any item that is neither a bottomless bucket nor an allowed fluid container fails the
        // whole match. So does a second item of either kind, so the grid must hold exactly two
        // items.
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;

            // The bottomless bucket is tested first, so it is never judged as a fluid container.
            if (stack.m_150930_(TheKeeperItems.BOTTOMLESS_BUCKET.get())) {
                if (!bottomlessBucket.m_41619_()) return false;
                bottomlessBucket = stack;
                continue;
            }

            if (!isAllowedFluidBucket(stack)) return false;
            if (!fluidBucket.m_41619_()) return false; // 只允许一个流体桶
            fluidBucket = stack;
        }

        return !bottomlessBucket.m_41619_() && !fluidBucket.m_41619_();
    }

    @Override
    public ItemStack m_5874_(CraftingContainer inv, RegistryAccess registryAccess) {
        // Takes the first non-empty stack that is not a bottomless bucket and has a usable fluid.
        // The match already ensures there is only one such stack, and the method returns an empty
        // stack if none qualifies.
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_() || stack.m_150930_(TheKeeperItems.BOTTOMLESS_BUCKET.get())) continue;

            Fluid fluid = getContainedSourceFluid(stack);
            if (fluid != Fluids.f_76191_) {
                ItemStack result = new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
                BottomlessFluidBucketItem.setStoredFluid(result, fluid);
                return result;
            }
        }
        return ItemStack.f_41583_;
    }

    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer inv) {
        // Every slot defaults to empty, so the bottomless bucket and any item with no remainder
        // are used up.
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_() || stack.m_150930_(TheKeeperItems.BOTTOMLESS_BUCKET.get())) continue;

            // The drained container is preferred. Only if it is empty does the item's own crafting
            // remainder take its place.
            ItemStack drainedContainer = getBucketRemainderAfterDrain(stack);
            if (!drainedContainer.m_41619_()) {
                remaining.set(i, drainedContainer);
            } else if (stack.hasCraftingRemainingItem()) {
                remaining.set(i, stack.getCraftingRemainingItem());
            }
        }

        return remaining;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // At least two slots are needed, one for each ingredient; a 1x1 grid never fits.
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return TheKeeperRecipes.BOTTOMLESS_FLUID_BUCKET_RECIPE.get();
    }

    private boolean isAllowedFluidBucket(ItemStack stack) {
        if (stack.m_41619_()) return false;
        if (stack.m_150930_(Items.f_42455_) || stack.m_150930_(Items.f_151055_)) return false;

        Fluid fluid = getContainedSourceFluid(stack);
        if (fluid == Fluids.f_76191_) return false;

        // The container must empty into exactly Items.f_42446_. A holder that keeps some other
        // form after draining is refused, even if its fluid qualifies.
        ItemStack remainder = getBucketRemainderAfterDrain(stack);
        return remainder.m_150930_(Items.f_42446_);
    }

    private Fluid getContainedSourceFluid(ItemStack stack) {
        if (stack.m_41619_()) return Fluids.f_76191_;
        if (stack.m_150930_(Items.f_42455_) || stack.m_150930_(Items.f_151055_)) return Fluids.f_76191_;

        // The lookup and drain run on a copy, so the stack in the grid is never touched.
        ItemStack copy = stack.m_41777_();
        @Nullable IFluidHandlerItem handler = FluidUtil.getFluidHandler(copy).orElse(null);
        if (handler == null) return Fluids.f_76191_;

        FluidStack drainedSimulated = handler.drain(BUCKET_VOLUME, IFluidHandler.FluidAction.SIMULATE);
        // A partial drain counts as no fluid, because the result must stand for one full volume.
        if (drainedSimulated.isEmpty() || drainedSimulated.getAmount() != BUCKET_VOLUME) return Fluids.f_76191_;

        Fluid fluid = BottomlessFluidBucketItem.normalizeToSource(drainedSimulated.getFluid());
        if (fluid == Fluids.f_76191_) return Fluids.f_76191_;
        // Rejects the fluid when m_60795_ holds for the block state reached through
        // m_76145_().m_76188_(), and when its fluid type is lighter than air. Either case returns
        // Fluids.f_76191_, which every caller treats as "no fluid".
        if (fluid.m_76145_().m_76188_().m_60795_()) return Fluids.f_76191_;
        if (fluid.getFluidType().isLighterThanAir()) return Fluids.f_76191_;
        return fluid;
    }

    private ItemStack getBucketRemainderAfterDrain(ItemStack stack) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        if (stack.m_150930_(Items.f_42455_) || stack.m_150930_(Items.f_151055_)) return ItemStack.f_41583_;

        // 优先使用合成剩余物（须为空桶）
        if (stack.hasCraftingRemainingItem()) {
            ItemStack remainder = stack.getCraftingRemainingItem();
            if (remainder.m_150930_(Items.f_42446_)) return remainder.m_41777_();
        }

        ItemStack copy = stack.m_41777_();
        @Nullable IFluidHandlerItem handler = FluidUtil.getFluidHandler(copy).orElse(null);
        if (handler == null) return ItemStack.f_41583_;

        // EXECUTE is used so that getContainer reports the drained state. This is harmless because
        // the handler wraps a copy, not the grid stack.
        FluidStack drained = handler.drain(BUCKET_VOLUME, IFluidHandler.FluidAction.EXECUTE);
        if (drained.isEmpty() || drained.getAmount() != BUCKET_VOLUME) return ItemStack.f_41583_;

        ItemStack container = handler.getContainer();
        return container.m_150930_(Items.f_42446_) ? container.m_41777_() : ItemStack.f_41583_;
    }

    /**
     * JSON gives no fields, so the category there is always MISC. The network pair writes and
     * reads a single CraftingBookCategory value in matching order.
     */
    public static class Serializer implements RecipeSerializer<BottomlessFluidBucketRecipe> {
        @Override
        public BottomlessFluidBucketRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            return new BottomlessFluidBucketRecipe(recipeId, CraftingBookCategory.MISC);
        }

        @Override
        public @Nullable BottomlessFluidBucketRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buf) {
            CraftingBookCategory category = buf.m_130066_(CraftingBookCategory.class);
            return new BottomlessFluidBucketRecipe(recipeId, category);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, BottomlessFluidBucketRecipe recipe) {
            buf.m_130068_(recipe.m_245232_());
        }
    }
}
