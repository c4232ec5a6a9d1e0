/*
 * Runs a three-ring bell sequence for a player whose persistent data holds the active flag, then
 * sends them to a stored return point in the overworld. A server end-of-tick handler counts a
 * timer in persistent data, rings at ticks 1, 21 and 41, and at 61 moves the player, removes both
 * tags and calls m_21219_. Whatever sets the active flag starts the sequence. The return position
 * must already be stored under the nightmare return keys, or the player only gets a message.
 */
package com.evteVo.the_keeper.item.tools.tool_procedure;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class AwakeningBellUsed {
    private static final String ACTIVE_TAG = "the_keeper.awakening_bell_active";
    private static final String TIMER_TAG = "the_keeper.awakening_bell_timer";

    @SubscribeEvent
public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
    // Only the END phase counts, so the timer advances once per tick.
    if (event.phase != TickEvent.Phase.END) return;
    if (event.player.m_9236_().f_46443_) return;
    if (!(event.player instanceof ServerPlayer player)) return;

    // Inactive players are skipped before the timer is read, so an unset timer reads as 0 and the
    // first active tick becomes 1.
    if (!player.getPersistentData().m_128471_(ACTIVE_TAG)) return;

    int timer = player.getPersistentData().m_128451_(TIMER_TAG);
    timer++;
    // The timer is written back each tick so it persists between ticks.
    player.getPersistentData().m_128405_(TIMER_TAG, timer);

    if (timer == 1) playBell(player);
    if(timer == 21) playBell(player);
    if(timer == 41) playBell(player);

    // Clearing both tags ends the sequence, and a later activation starts again from 0.
    if (timer == 61) {
    returnToSavedPos(player);
        player.getPersistentData().m_128473_(ACTIVE_TAG);
        player.getPersistentData().m_128473_(TIMER_TAG);
        player.m_21219_();
    }
}


private static void playBell(ServerPlayer player) {
    // The sound plays at the player's block position with a null player argument, volume 2.0 and
    // pitch 1.0.
    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11699_, SoundSource.PLAYERS, 2.0f, 1.0f);
}


   public static void returnToSavedPos(ServerPlayer player) {
      // Without the set flag the player gets a message and stays put; the tick handler still
      // clears its tags afterwards.
      if (!player.getPersistentData().m_128471_("the_keeper.nightmare_return_set")) {
         player.m_5661_(Component.m_237115_("message.the_keeper.awakening_bell_no_return_pos"), true);
         return;
      }

      double x, y, z;
      float yaw, pitch;

      if (player.getPersistentData().m_128471_("the_keeper.nightmare_return_set")) {
         // Position is read as doubles and rotation as floats from persistent data keys that share
         // one prefix.
         x = player.getPersistentData().m_128459_("the_keeper.nightmare_return_x");
         y = player.getPersistentData().m_128459_("the_keeper.nightmare_return_y");
         z = player.getPersistentData().m_128459_("the_keeper.nightmare_return_z");
         yaw = player.getPersistentData().m_128457_("the_keeper.nightmare_return_yaw");
         pitch = player.getPersistentData().m_128457_("the_keeper.nightmare_return_pitch");
      } else {
         x = player.m_20185_();
         y = player.m_20186_();
         z = player.m_20189_();
         yaw = player.m_146908_();
         pitch = player.m_146909_();
      }

      // The destination is always the overworld, whatever dimension the player is in, and the move
      // is skipped if the server returns no such level.
      ServerLevel overworld = player.f_8924_.m_129880_(Level.f_46428_);
      if (overworld == null) return;

      player.m_8999_(overworld, x, y, z, yaw, pitch);
   }
}
