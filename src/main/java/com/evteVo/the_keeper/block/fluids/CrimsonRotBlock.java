/*
 * A liquid block for the crimson rot fluid that acts on entities inside it, but only on the
 * server. A dropped stack of one specific item is replaced by the same number of dirty ingots, and
 * other item entities are left alone. Living entities take damage and the ROT effect every tenth
 * tick unless one of the exemptions below applies.
 */
package com.evteVo.the_keeper.block.fluids;

import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperFluids;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class CrimsonRotBlock extends LiquidBlock {

    public CrimsonRotBlock() {
        // The fluid is supplied through a lambda so the registry entry is resolved only when it is
        // needed.
        super(() -> TheKeeperFluids.CRIMSON_ROT.get(), BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283913_)
                .m_60978_(100.0F)
                .m_60910_()
                .m_222994_()
                .m_278788_()
                .m_60953_(blockState -> 7)
                .m_278166_(PushReaction.DESTROY)
                .m_60918_(SoundType.f_279557_)
                .m_280170_());
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Keeps the parent liquid behaviour before the custom effects run.
        super.m_7892_(pState, pLevel, pPos, pEntity);

        if (pLevel.f_46443_) return;

        if (pEntity instanceof ItemEntity itemEntity) {
            ItemStack stack = itemEntity.m_32055_();

            if (stack.m_150930_(Items.f_42417_)) {
                // The count is carried over, so a stack of 5 becomes 5 dirty ingots.
                int count = stack.m_41613_();

                ItemStack newStack = new ItemStack(TheKeeperItems.DIRTY_INGOT.get(), count);

                itemEntity.m_32045_(newStack);
            }
            // Item entities never fall through to the damage code.
            return;
        }

        if (pEntity instanceof LivingEntity livingEntity) {
            // Players matching either check are exempt, as are entities whose type is tagged
            // ROTTEN_MONSTERS and entities with the GRACE_OF_ROT effect.
            if (livingEntity instanceof Player player && (player.m_7500_() || player.m_5833_())) return;

            if (livingEntity.m_6095_().m_204039_(TheKeeperTags.ROTTEN_MONSTERS)) return;

            if (livingEntity.m_21023_(TheKeeperEffects.GRACE_OF_ROT.get())) return;

            // Acts only when f_19797_ is a multiple of 10, so an entity staying in the fluid is
            // hit every tenth tick instead of every tick.
            if (livingEntity.f_19797_ % 10 != 0) return;

            Holder.Reference<DamageType> holder = pLevel.m_9598_()
                    .m_175515_(Registries.f_268580_)
                    .m_246971_(TheKeeperDamageTypes.IN_CRIMSONROT);

            // Each hit reapplies ROT for 600 ticks at amplifier 0, keeping it topped up while the
            // entity stays in the fluid. It then deals 3.0 damage of the IN_CRIMSONROT type.
            livingEntity.m_7292_(new MobEffectInstance(TheKeeperEffects.ROT.get(), 600, 0, true, true));
            livingEntity.m_6469_(new DamageSource(holder), 3.0f);
        }
    }
}
