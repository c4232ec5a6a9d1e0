/*
 * Each subclass passes its own entity type supplier through the constructor. On use, the player's
 * view is traced through fluids, and anything but a block hit in the f_13131_ fluid tag passes.
 * Only the server spawns, places and turns the boat before taking one item.
 */
package com.evteVo.the_keeper.item.tools;

import java.util.function.Supplier;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Shared use of the four boat items: on the water the player looks at, it places a boat of its own
 * entity type facing the way the player faces, and uses one item unless creative.
 */
public class BoatEntityItem extends Item {
    /**
     * Kept as a Supplier, so the registered entity type is looked up on each use rather than when
     * the item is built.
     */
    private final Supplier<? extends EntityType<? extends Boat>> boatType;

    public BoatEntityItem(Supplier<? extends EntityType<? extends Boat>> boatType, Item.Properties properties) {
        super(properties);
        this.boatType = boatType;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.ANY);
        if (hit.m_6662_() != HitResult.Type.BLOCK || !level.m_6425_(hit.m_82425_()).m_205070_(FluidTags.f_13131_)) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (!level.f_46443_) {
            Boat boat = boatType.get().m_20615_(level);
            // A null boat fails the use, and the stack stays whole.
            if (boat == null) {
                return InteractionResultHolder.m_19100_(stack);
            }
            Vec3 at = hit.m_82450_();
            boat.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
            // The boat takes the player's yaw and sits at the exact point the trace hit.
            boat.m_146922_(player.m_146908_());
            level.m_7967_(boat);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
