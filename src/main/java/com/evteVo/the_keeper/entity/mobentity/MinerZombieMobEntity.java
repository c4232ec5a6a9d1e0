/*
 * Defines a Zombie subclass that puts fixed items in its MAINHAND and HEAD slots at spawn, each
 * with a zero drop chance. Its static spawn check first requires some non-air block above the
 * spawn column and only then applies Monster.m_219013_, so the cheaper default check never runs
 * for open-sky positions.
 */
package com.evteVo.the_keeper.entity.mobentity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class MinerZombieMobEntity extends Zombie {

    public MinerZombieMobEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                  MobSpawnType spawnType, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // The parent's setup runs first, so the items set below replace anything it put in these
        // two slots, and its return value is passed on unchanged.
        SpawnGroupData result = super.m_6518_(level, difficulty, spawnType, data, tag);

        // Equip untuk visual
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42385_)); // iron pickaxe
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));     // iron helmet

        // Drop chance 0 supaya tidak drop kalau mati
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        this.m_21409_(EquipmentSlot.HEAD, 0.0F);

        return result;
    }

    // Validasi spawn rule
    public static boolean checkMinerZombieSpawnRules(EntityType<MinerZombieMobEntity> entityType,
                                                     ServerLevelAccessor level, MobSpawnType spawnType,
                                                     BlockPos pos, RandomSource random) {
        // Syarat utama: harus ada block (bukan udara) di atas (miner hidden)
        if (!hasBlockAbove(level, pos)) {
            // Rejecting here skips the default monster check entirely; for example, a column that
            // is air all the way up to the height limit never spawns this mob.
            return false;
        }
        // Syarat default spawn monster
        return Monster.m_219013_(entityType, level, spawnType, pos, random);
    }

    // Helper untuk cek block di atas spawn point
    private static boolean hasBlockAbove(ServerLevelAccessor level, BlockPos pos) {
        // Scans each y from one above pos up to, but not including, m_151558_, with x and z fixed,
        // and returns true at the first state for which m_60795_ is false; if pos is already at or
        // above that limit the loop never runs and the result is false.
        int maxHeight = level.m_151558_();
        for (int y = pos.m_123342_() + 1; y < maxHeight; y++) {
            // A new BlockPos is built for each step; for example, pos at y=40 with a limit of 320
            // checks at most 279 positions, y 41 through 319.
            BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            if (!level.m_8055_(checkPos).m_60795_()) {
                return true; // ketemu block bukan udara
            }
        }
        return false;
    }
}
