/*
 * Blocks hostile spawns near a warding magic candle. On a server-side FinalizeSpawn for a
 * monster-category mob that did not come from a spawner, it searches a sphere of radius 32 around
 * the mob. If a warding candle is found, the spawn is cancelled. Spawner spawns are exempt, so
 * spawners keep working beside a candle.
 */
package com.evteVo.the_keeper.block.functional.magic_candles;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class WardingMagicCandleControll {
    private static final int RANGE = 32;

    @SubscribeEvent
    public static void onCheckSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        if (event.getSpawnType() == MobSpawnType.SPAWNER) return;

        if (event.getEntity().m_6095_().m_20674_() != MobCategory.MONSTER) return;

        BlockPos spawnPos = event.getEntity().m_20183_();

        if (hasWardingMagicCandleNearby(level, spawnPos)) {
            // The event is both flagged as cancelled and given a DENY result for this spawn.
            event.setSpawnCancelled(true);
            event.setResult(Event.Result.DENY);
        }
    }

    /**
     * Uses the same spherical search as the evil candle handler: offsets whose x²+y²+z² exceeds
     * 1024 are skipped, as are positions outside the build height or in unloaded chunks, and the
     * first warding candle found ends the scan.
     */
    private static boolean hasWardingMagicCandleNearby(ServerLevel level, BlockPos center) {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        int rangeSq = RANGE * RANGE;

        for (int x = -RANGE; x <= RANGE; x++) {
            for (int y = -RANGE; y <= RANGE; y++) {
                for (int z = -RANGE; z <= RANGE; z++) {
                    if (x * x + y * y + z * z > rangeSq) continue;

                    mutable.m_122178_(center.m_123341_() + x, center.m_123342_() + y, center.m_123343_() + z);

                    if (level.m_151562_(mutable.m_123342_())) continue;
                    if (!level.m_46805_(mutable)) continue;

                    if (level.m_8055_(mutable).m_60713_(TheKeeperBlocks.WARDING_MAGIC_CANDLE_BLOCK.get())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
