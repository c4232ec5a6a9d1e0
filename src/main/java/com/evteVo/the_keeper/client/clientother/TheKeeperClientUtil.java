/*
 * Gives client code quick reads of the local player, the shift key state and the player's two
 * lantern cooldown attributes. Both cooldown getters return 0 while no local player exists, for
 * example on the title screen.
 */
package com.evteVo.the_keeper.client.clientother;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class TheKeeperClientUtil {


    public static Player getClientPlayer(){
        Minecraft mc = Minecraft.m_91087_();
        return mc.f_91074_;
    }

    public static boolean isShiftDown() {
        return Screen.m_96638_();
    }


    public static double getLanternCoolTime(){
        Player player = getClientPlayer();
        if(player == null) return 0d;

        // The attribute instance is checked first because a player whose attribute map lacks this
        // attribute has no value to read. That case gives 0, the same as a missing player.
        if(player.m_21051_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get()) != null){
            return player.m_21133_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get());
        }else{
            return 0d;
        }
    }


    public static double getLanternMaxCoolTime(){
        Player player = getClientPlayer();
        if(player == null) return 0d;

        if(player.m_21051_(TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME.get()) != null){
            return player.m_21133_(TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME.get());
        }else{
            return 0d;
        }
    }
}
