// Stand-in for net.minecraft.world.item.BucketItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/** A bucket of a fluid (or the empty bucket): scoops a source block up, or pours its fluid out. */
public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    /** Forge's constructor: the fluid is looked up lazily (fluids may register after items). */
    public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
        super(properties);
        this.fluidSupplier = fluid;
    }

    /** Forge: the fluid this bucket holds (EMPTY for the empty bucket). */
    public Fluid getFluid() {
        return fluidSupplier.get();
    }

    /** use(level, player, hand): the empty bucket picks up the source looked at; a full one places its fluid. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Fluid content = getFluid();
        BlockHitResult hit = m_41435_(level, player, content == Fluids.f_76191_ ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }
        BlockPos pos = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        if (content == Fluids.f_76191_) {
            if (state.m_60734_() instanceof BucketPickup pickup) {
                ItemStack filled = pickup.m_142598_(level, pos, state);
                if (!filled.m_41619_()) {
                    return InteractionResultHolder.m_19092_(ItemUtils.createFilledResult(stack, player, filled), level.f_46443_);
                }
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        BlockPos target = state.m_247087_() ? pos : pos.m_121945_(hit.m_82434_());
        if (!level.m_8055_(target).m_247087_()) {
            return InteractionResultHolder.m_19100_(stack);
        }
        level.m_7731_(target, content.m_76145_().m_76188_(), 11);
        ItemStack result = player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_);
        return InteractionResultHolder.m_19092_(result, level.f_46443_);
    }
}
