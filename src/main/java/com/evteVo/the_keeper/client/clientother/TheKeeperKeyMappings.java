/*
 * Holds the single key mapping for changing the lantern's slot number. It defaults to the 0 key,
 * is active only in game, is listed under the mod's key category, and is registered by
 * TheKeeperClientSetups.
 */
package com.evteVo.the_keeper.client.clientother;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public class TheKeeperKeyMappings {

    public static final KeyMapping CHANGE_LANTERN_SLOTNUM = new KeyMapping("key.the_keeper.change_lantern_slotnum",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_0,
            "key.categories.the_keeper");

}
