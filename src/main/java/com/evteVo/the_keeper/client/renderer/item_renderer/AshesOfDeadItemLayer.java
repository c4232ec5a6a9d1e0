/*
 * Registers client-side item color handlers on the mod event bus for two items. For ASHES_OF_DEAD,
 * tint index 1 takes a color chosen from the string stored under the stack's AshesEmbers tag, and
 * every other index returns 0xFFFFFF. For ASHES_OF_DEAD_POTION, index 1 takes the color
 * PotionUtils computes from the stack, and other indexes return -1.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AshesOfDeadItemLayer {

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Only tint index 1 is colored here; which layer uses that index is set by the item's
        // model.
        event.getItemColors().m_92689_((stack, tintIndex) -> {
                    if (tintIndex == 1) {
                        // This default is kept when the stack has no tag, has no AshesEmbers key,
                        // or holds a value not matched below. For example, a stack tagged
                        // AshesEmbers="Ash" is drawn with 0x808080.
                        int color = 0x808080;
                        // Both checks must pass before any branch reads the string, so m_41783_ is
                        // only read on stacks that passed m_41782_.
                        if (stack.m_41782_() && stack.m_41783_().m_128441_("AshesEmbers")) {
                            // Matching uses String.equals, so it is exact and case-sensitive, and
                            // the first matching branch wins. For example, "Flame" gives 0xcc0000,
                            // while "flame" falls through to 0x808080.
                            if (stack.m_41783_().m_128461_("AshesEmbers").equals("PurplyCurse")) {
                                color = 0x6600FF;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Rot")) {
                                color = 0X660000;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("StirringSoul")) {
                                color = 0xffff00;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Phoenix")) {
                                color = 0xff9900;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Shadow")) {
                                color = 0x1a1a1a;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Oil")) {
                                color = 0x000000;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Flame")) {
                                color = 0xcc0000;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Snow")) {
                                color = 0x99FFFF;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Grasp")) {
                                color = 0xCCFFCC;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Violence")) {
                                color = 0xFF6699;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Muddy")) {
                                color = 0x3333;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Thief")) {
                                color = 0x999999;
                            } else if (stack.m_41783_().m_128461_("AshesEmbers").equals("Skip")) {
                                color = 0xFFFFFF;
                            }
                        }
                        return color;
                    }
                    // Every tint index other than 1 returns 0xFFFFFF, so those layers keep their
                    // texture colors.
                    return 0xFFFFFF;
                }, TheKeeperItems.ASHES_OF_DEAD.get()
        );

        event.getItemColors().m_92689_((stack, tintIndex) -> {
                    if (tintIndex == 1) {
                        // The color comes from PotionUtils.m_43575_ applied to the stack itself,
                        // not from the AshesEmbers tag.
                        return PotionUtils.m_43575_(stack);
                    }
                    // Returns -1 here, unlike the 0xFFFFFF used by the ashes handler above.
                    return -1;
                }, TheKeeperItems.ASHES_OF_DEAD_POTION.get()
        );
    }
}
