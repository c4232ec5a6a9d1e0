/*
 * Lets common code read client-only values by routing each call through DistExecutor, so the
 * client utility class is reached only on the client distribution. Off the client the call yields
 * null, which the methods turn into null, false or 0.0.
 */
package com.evteVo.the_keeper.item.tools.tool_procedure;

import com.evteVo.the_keeper.client.clientother.TheKeeperClientUtil;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class ClientValueBridge {

    /**
     * Returns null when not on the client, so callers must check for it.
     */
    public static Player getClientPlayer() {
        return DistExecutor.unsafeCallWhenOn(
            Dist.CLIENT,
            () -> TheKeeperClientUtil::getClientPlayer
        );
    }

    public static boolean isShiftDown() {
        // Comparing against TRUE turns a null result into false.
        return Boolean.TRUE.equals(
            DistExecutor.unsafeCallWhenOn(
                Dist.CLIENT,
                () -> TheKeeperClientUtil::isShiftDown
            )
        );
    }

    public static double getLanternCoolTime() {
        Double value = DistExecutor.unsafeCallWhenOn(
            Dist.CLIENT,
            () -> TheKeeperClientUtil::getLanternCoolTime
        );
        // Null maps to 0.0, which the match tooltip treats as no cooldown.
        return value == null ? 0.0D : value.doubleValue();
    }

    public static double getLanternMaxCoolTime() {
        Double value = DistExecutor.unsafeCallWhenOn(
            Dist.CLIENT,
            () -> TheKeeperClientUtil::getLanternMaxCoolTime
        );
        return value == null ? 0.0D : value.doubleValue();
    }
}
