/*
 * Exposes two block set types that both alias the same existing BlockSetType constant, so
 * nightmare and rotten blocks share its settings.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TheKeeperBlockSetTypes {
    public static final BlockSetType NIGHTMARE=BlockSetType.f_271198_;
    public static final BlockSetType ROTTEN=BlockSetType.f_271198_;
    public static void register(){
    }
}
