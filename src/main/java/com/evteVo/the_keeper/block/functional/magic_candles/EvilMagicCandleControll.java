/*
 * Doubles hostile spawns near an evil magic candle. When a monster finishes a natural or spawner
 * spawn on the server and such a candle lies within 32 blocks, another mob of the same type is
 * created beside it. The copy is tagged in persistent data and finalized with the EVENT spawn
 * type, and both the tag check and the spawn-type filter stop it from being copied again.
 */
package com.evteVo.the_keeper.block.functional.magic_candles;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class EvilMagicCandleControll {
    private static final int RANGE = 32;
    /**
     * A boolean key in persistent data that marks copies; a missing key reads as false, so
     * unmarked mobs pass the check.
     */
    private static final String EXTRA_SPAWN_TAG = "the_keeper_evil_magic_candle_extra";

    @SubscribeEvent
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        Mob originalMob = event.getEntity();

        // Only monster-category types qualify, and every other category leaves the spawn
        // untouched.
        if (originalMob.m_6095_().m_20674_() != MobCategory.MONSTER) return;

        // Mobs spawned by this handler are tagged so they never duplicate again
        CompoundTag persistentData = originalMob.getPersistentData();
        if (persistentData.m_128471_(EXTRA_SPAWN_TAG)) return;

        MobSpawnType spawnType = event.getSpawnType();
        // All other spawn reasons are ignored, including the EVENT type given to copies.
        if (spawnType != MobSpawnType.NATURAL && spawnType != MobSpawnType.SPAWNER) return;

        BlockPos pos = originalMob.m_20183_();
        if (!hasEvilMagicCandleNearby(level, pos)) return;

        RandomSource random = level.m_213780_();
        // A fresh entity of the original's type; if it is not a Mob, nothing extra is spawned.
        Entity createdEntity = originalMob.m_6095_().m_20615_(level);

        if (createdEntity instanceof Mob extraMob) {
            // nextInt(7) - 3 gives an offset from -3 to 3 on each horizontal axis, for example 5 -
            // 3 = +2; the copy keeps the original's height and its facing.
            double x = originalMob.m_20185_() + random.m_188503_(7) - 3;
            double y = originalMob.m_20186_();
            double z = originalMob.m_20189_() + random.m_188503_(7) - 3;

            extraMob.m_7678_(x, y, z, originalMob.m_146908_(), originalMob.m_146909_());

            // The tag is set before the copy is finalized and added, so it is already marked when
            // it enters the level.
            extraMob.getPersistentData().m_128379_(EXTRA_SPAWN_TAG, true);

            // Finalizes with the local difficulty at the copy's own position, the EVENT spawn type
            // and no spawn data or tag.
            extraMob.m_6518_(
                    level,
                    level.m_6436_(extraMob.m_20183_()),
                    MobSpawnType.EVENT,
                    null,
                    null
            );

            level.m_7967_(extraMob);
        }
    }

    /**
     * Checks positions in a sphere of radius 32, meaning x²+y²+z² ≤ 1024, so (32,0,0) counts but
     * (23,23,0), at 1058, does not. Positions outside the build height or in unloaded chunks are
     * skipped, and the first candle found ends the search; with no candle, about 137,000 positions
     * are checked.
     */
    private static boolean hasEvilMagicCandleNearby(ServerLevel level, BlockPos center) {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        int rangeSq = RANGE * RANGE;

        for (int x = -RANGE; x <= RANGE; x++) {
            for (int y = -RANGE; y <= RANGE; y++) {
                for (int z = -RANGE; z <= RANGE; z++) {
                    if (x * x + y * y + z * z > rangeSq) continue;
                    mutable.m_122178_(center.m_123341_() + x, center.m_123342_() + y, center.m_123343_() + z);
                    if (level.m_151562_(mutable.m_123342_())) continue;
                    if (!level.m_46805_(mutable)) continue;
                    if (level.m_8055_(mutable).m_60713_(TheKeeperBlocks.EVIL_MAGIC_CANDLE_BLOCK.get())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
