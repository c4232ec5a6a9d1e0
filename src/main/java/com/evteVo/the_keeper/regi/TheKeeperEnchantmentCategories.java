/*
 * Defines two extra enchantment categories whose predicates accept an item only if it is the same
 * instance as one of the listed registered items, resolving each item through get() on every
 * check.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class TheKeeperEnchantmentCategories {

    /* 스펀지 */
    public static final EnchantmentCategory SPONGE = EnchantmentCategory.create("sponge",
            item -> item == TheKeeperItems.ABSORPTION_SPONGE.get() || item == TheKeeperItems.ABSORPTION_LAVA_SPONGE.get());

    /* 유령잡이 아이템 */
    public static final EnchantmentCategory LANTERN = EnchantmentCategory.create("lantern",
            item -> item == TheKeeperItems.LANTERN_OF_GHOST.get());

}
