/*
 * While a player has the VIOLENCE effect, break speed is set to 9999. Each block break event is
 * cancelled and replaced by a call to the level's m_46953_ at the same position with false and the
 * player.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class ViolenceEffectControl {

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();

        // 暴力効果を受けているか
        if(!player.m_21023_(TheKeeperEffects.VIOLENCE.get())) {return;}

        event.setNewSpeed(9999f);
    }

    @SubscribeEvent
    public static void onBreakBlock(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();

        // 暴力効果を受けているか
        if(!player.m_21023_(TheKeeperEffects.VIOLENCE.get())) {return;}

        // Cancelling comes before the f_46443_ check, so the event is cancelled either way, while
        // m_46953_ runs only when the flag is clear.
        event.setCanceled(true);

        Level level = player.m_9236_();
        BlockPos pos = event.getPos();
        if(level.f_46443_)return;

        level.m_46953_(pos, false, player);

    }
}
