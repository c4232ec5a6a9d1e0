/*
 * Creates two wood types during static initialization, each pairing a namespaced name with a block
 * set type from TheKeeperBlockSetTypes and passing the new WoodType through WoodType.m_61844_.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.world.level.block.state.properties.WoodType;

public class TheKeeperWoodTypes {
    /**
     * The name string carries the namespace inline, unlike the separate namespace and path used
     * for ids elsewhere. TheKeeperBlockSetTypes is read here, so it initializes first.
     */
    public static final WoodType NIGHTMARE =
            WoodType.m_61844_(new WoodType(
                    "the_keeper:nightmare",
                    TheKeeperBlockSetTypes.NIGHTMARE
            ));

    public static final WoodType ROTTEN =
            WoodType.m_61844_(new WoodType(
                    "the_keeper:rotten",
                    TheKeeperBlockSetTypes.ROTTEN
            ));



    // Вызов загружает класс, и типы дерева регистрируются
    public static void register() {}
}
