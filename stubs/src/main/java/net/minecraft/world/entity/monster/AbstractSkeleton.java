// Stand-in for net.minecraft.world.entity.monster.AbstractSkeleton (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

/** Skeleton base: shoots arrows at its target as a ranged attacker. */
public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    /** populateDefaultEquipmentSlots(random, difficulty): a bow */
    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
    }

    /** finalizeSpawn: default equipment, then the weapon goal for it */
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        spawnData = super.m_6518_(level, difficulty, reason, spawnData, tag);
        m_213945_(level.m_213780_(), difficulty);
        m_32164_();
        return spawnData;
    }

    /** reassessWeaponGoal(): picks bow or melee goals by the held item (not modelled) */
    public void m_32164_() {
    }

    /** getStepSound() */
    protected abstract SoundEvent m_7878_();

    /** performRangedAttack(target, velocity): an arrow toward the target */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        Arrow arrow = new Arrow(m_9236_(), this);
        double dx = target.m_20185_() - m_20185_();
        double dy = target.m_20227_(0.3333333333333333D) - arrow.m_20186_();
        double dz = target.m_20189_() - m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        arrow.m_6686_(dx, dy + horizontal * 0.2D, dz, 1.6F, 6.0F);
        m_9236_().m_7967_(arrow);
    }
}
