/*
 * Dispenser behavior that turns a boat item into a boat entity of a supplied type in front of the
 * dispenser. This happens only when the front block holds water, or is air with water below it. In
 * every other case the item is dispensed the default way. The entity type is read from its
 * supplier on each dispense, not when the behavior is built.
 */
package com.evteVo.the_keeper.other_procedure.dispenser_procedure;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

/**
 * 发射器放置船只的行为：
 * 前方是水，或前方为空气且下方是水时，在发射器前方生成船；否则按默认方式发射物品
 */
public class NightmareBoatDispenseBehavior extends DefaultDispenseItemBehavior  {
    /**
     * A supplier rather than an EntityType, so a type that is not yet registered when this is
     * built is looked up only at dispense time.
     */
    private final Supplier<? extends EntityType<? extends Boat>> boatEntityType;

    public NightmareBoatDispenseBehavior(Supplier<? extends EntityType<? extends Boat>> boatEntityType) {
        this.boatEntityType = boatEntityType;
    }

    @Override
    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        Level level = source.m_7727_();
        Direction dir = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
        BlockPos frontPos = source.m_7961_().m_121945_(dir);

        FluidState frontFluid = level.m_6425_(frontPos);
        FluidState belowFluid = level.m_6425_(frontPos.m_7495_());

        // 允许“就地水面”（frontPos是水）或“下方是水且当前是空气”的情况生成在frontPos
        double yOffset;
        // A block of water in front raises the spawn by 1.0, and air over water does not. Because
        // 0.5 is always taken off, the height ends up 0.5 above the Vec3 built from frontPos for
        // water, or 0.5 below it for air over water.
        if (frontFluid.m_205070_(FluidTags.f_13131_)) {
            yOffset = 1.0; // 站在水面
        } else if (level.m_8055_(frontPos).m_60795_() && belowFluid.m_205070_(FluidTags.f_13131_)) {
            yOffset = 0.0; // 落入水面
        } else {
            return super.m_7498_(source, stack); // 不生成船 → 按默认方式发射物品
        }

        // 生成位置：方块中心，y再向下偏移0.5
        Vec3 spawn = Vec3.m_82512_(frontPos).m_82520_(0.0, yOffset - 0.5, 0.0);

        if (!level.f_46443_) {
            Boat boat = boatEntityType.get().m_20615_(level);
            // If the entity can't be created, the stack is returned whole and nothing is consumed.
            if (boat == null) return stack;
            boat.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
            boat.m_146922_(dir.m_122435_());

            level.m_7967_(boat);
        }

        // Runs whenever the water check passes, including when the level flag checked above skips
        // spawning.
        stack.m_41774_(1);
        return stack;
    }
}
