/*
 * Holds one fluid in the stack's tag and places it in the world on every use, without ever
 * emptying. m_7203_ reads the stored fluid and ray-traces while ignoring fluids. It then targets
 * either the clicked block or the block in front of the clicked face, and tryPlaceFluid fills a
 * LiquidBlockContainer, replaces the target state, or only plays a sound. setStoredFluid and
 * getStoredFluid keep the fluid as a registry id string, and both pass through normalizeToSource
 * so reads and writes agree on the same variant. The display name is built from that same stored
 * fluid.
 */
package com.evteVo.the_keeper.item.tools;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;

public class BottomlessFluidBucketItem extends Item {
    /**
     * Tag key whose value is the stored fluid's registry id as a namespace:path string.
     */
    public static final String TAG_STORED_FLUID = "StoredFluid";

    public BottomlessFluidBucketItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Fluid storedFluid = getStoredFluid(stack);

        // Fluids.f_76191_ is what getStoredFluid returns when nothing valid is stored, so a stack
        // with no usable tag does nothing here.
        if (storedFluid == Fluids.f_76191_) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // Fluids are ignored by this trace, so the hit is the first block it reaches, and the
        // stored fluid is placed against that block rather than into a liquid surface.
        BlockHitResult hitResult = BucketItem.m_41435_(level, player, ClipContext.Fluid.NONE);
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }

        BlockPos clickedPos = hitResult.m_82425_();
        Direction face = hitResult.m_82434_();
        // The default target is the block next to the clicked face. The permission checks below
        // test both this and the clicked position before the target may switch to the clicked
        // block.
        BlockPos placePos = clickedPos.m_121945_(face);

        if (!level.m_7966_(player, clickedPos) || !player.m_36204_(placePos, face, stack)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        BlockState clickedState = level.m_8055_(clickedPos);
        // When the clicked block can take the fluid itself, the fluid goes there instead of in
        // front of it; this covers an accepting container or a state that m_60722_ allows.
        if (canPlaceFluidAt(level, clickedPos, clickedState, storedFluid)) {
            placePos = clickedPos;
        }

        // A false result leaves the use unconsumed and awards no stat.
        boolean placed = tryPlaceFluid(level, placePos, player, storedFluid);
        if (!placed) {
            return InteractionResultHolder.m_19100_(stack);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    private boolean canPlaceFluidAt(Level level, BlockPos pos, BlockState state, Fluid fluid) {
        if (state.m_60734_() instanceof LiquidBlockContainer liquidContainer) {
            return liquidContainer.m_6044_(level, pos, state, fluid);
        }
        return state.m_60722_(fluid);
    }

    private boolean tryPlaceFluid(Level level, BlockPos pos, @Nullable Player player, Fluid fluid) {
        // Normalizing again means a flowing variant passed by any caller is placed in its source
        // form.
        fluid = normalizeToSource(fluid);
        FluidState fluidState = fluid.m_76145_();
        BlockState fluidBlockState = fluidState.m_76188_();

        BlockState targetState = level.m_8055_(pos);

        // A fluid whose block state is m_60795_ has no block to set, so nothing is placed.
        if (fluidBlockState.m_60795_()) {
            return false;
        }

        // For fluids matching Fluids.f_76193_ in a level whose dimension type has f_63857_ set, no
        // block is placed and only a sound plays. The method still returns true, so the caller
        // awards the stat. Pitch is 2.6 plus 0.8 times the difference of two random draws: draws
        // of 0.75 and 0.25 give 2.6 + 0.4 = 3.0.
        if (level.m_6042_().f_63857_() && fluid.m_6212_(Fluids.f_76193_)) {
            level.m_5594_(player, pos, SoundEvents.f_11937_, player != null ? player.m_5720_() : SoundSource.BLOCKS, 0.5F, 2.6F + (level.f_46441_.m_188501_() - level.f_46441_.m_188501_()) * 0.8F);
            return true;
        }

        // Containers take priority over replacing the block. The container receives the fluid
        // state only when level.f_46443_ is false, while the sound plays either way.
        if (targetState.m_60734_() instanceof LiquidBlockContainer liquidContainer
                && liquidContainer.m_6044_(level, pos, targetState, fluid)) {
            if (!level.f_46443_) {
                liquidContainer.m_7361_(level, pos, targetState, fluidState);
            }
            playEmptySound(level, player, pos, fluid);
            return true;
        }

        // This point is reached only for non-container targets or containers that refused this
        // fluid; m_60722_ decides whether the target state may be replaced.
        if (!targetState.m_60722_(fluid)) {
            return false;
        }

        if (!level.f_46443_) {
            // States for which m_278721_ is false are destroyed first, with the second argument
            // true, before the fluid block is set in their place.
            if (!targetState.m_278721_()) {
                level.m_46961_(pos, true);
            }
            level.m_7731_(pos, fluidBlockState, 11);
        }

        playEmptySound(level, player, pos, fluid);
        return true;
    }

    private void playEmptySound(Level level, @Nullable Player player, BlockPos pos, Fluid fluid) {
        // The fluid type's own BUCKET_EMPTY sound is preferred. When it has none, the sound is one
        // of two fixed sounds chosen by whether the fluid matches Fluids.f_76195_. Either sound
        // uses the player's source, or BLOCKS when there is no player.
        SoundEvent sound = fluid.getFluidType().getSound(player, level, pos, SoundActions.BUCKET_EMPTY);
        if (sound == null) {
            sound = fluid.m_6212_(Fluids.f_76195_) ? SoundEvents.f_11780_ : SoundEvents.f_11778_;
        }
        level.m_5594_(player, pos, sound, player != null ? player.m_5720_() : SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    public static void setStoredFluid(ItemStack stack, Fluid fluid) {
        fluid = normalizeToSource(fluid);
        ResourceLocation key = ForgeRegistries.FLUIDS.getKey(fluid);
        // An unregistered fluid has no key and leaves the stack unchanged, so any fluid stored
        // earlier stays.
        if (key == null) {
            return;
        }
        stack.m_41784_().m_128359_(TAG_STORED_FLUID, key.toString());
    }

    public static Fluid getStoredFluid(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_(TAG_STORED_FLUID)) {
            ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_(TAG_STORED_FLUID));
            // An id string that m_135820_ cannot parse gives null here and reads as the empty
            // fluid.
            if (id == null) {
                return Fluids.f_76191_;
            }
            Fluid fluid = ForgeRegistries.FLUIDS.getValue(id);
            // An id with no registered fluid reads as empty. A found fluid is normalized, so a
            // stored flowing id still yields its source.
            return fluid == null ? Fluids.f_76191_ : normalizeToSource(fluid);
        }
        return Fluids.f_76191_;
    }

    /**
     * Null maps to Fluids.f_76191_. Instances of ForgeFlowingFluid or FlowingFluid are mapped
     * through m_5613_, and any other fluid is returned as given.
     */
    public static Fluid normalizeToSource(Fluid fluid) {
        if (fluid == null) {
            return Fluids.f_76191_;
        }
        if (fluid instanceof ForgeFlowingFluid forgeFlowingFluid) {
            return forgeFlowingFluid.m_5613_();
        }
        if (fluid instanceof FlowingFluid flowingFluid) {
            return flowingFluid.m_5613_();
        }
        return fluid;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        Fluid fluid = getStoredFluid(stack);

        // The empty case uses a fixed key; otherwise the fluid's name is passed as the argument of
        // the bucket's translation key.
        if (fluid == Fluids.f_76191_) {
            return Component.m_237115_("item.the_keeper.bottomless_fluid_bucket.empty");
        }

        Component fluidName = getDisplayNameForFluid(fluid);
        return Component.m_237110_("item.the_keeper.bottomless_fluid_bucket", fluidName);
    }

    private Component getDisplayNameForFluid(Fluid fluid) {
        ResourceLocation key = ForgeRegistries.FLUIDS.getKey(fluid);
        if (key != null) {
            // The fluid's block translation key is built from its registry id, so an id
            // example:acid gives block.example.acid.
            return Component.m_237115_("block." + key.m_135827_() + "." + key.m_135815_());
        }
        return Component.m_237113_("unknown");
    }
}
