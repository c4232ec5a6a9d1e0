/*
 * Builds the display name and tooltip of the ashes item from the "AshesEmbers" string stored in
 * its tag. The name path checks the string against twelve known values and returns a matching
 * translation key, with only PurplyCurse given a colour. The tooltip path maps the same values to
 * a colour and to an effect key suffix. It then picks one of two heading lines and adds extra
 * lines for some values. Any unknown or missing value falls back to the generic name and a grey
 * hint or a "none" effect.
 */
package com.evteVo.the_keeper.item.tools.lanterns_and_ashes;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class AshesOfDeadItem extends Item {

    public AshesOfDeadItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41486_());
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // Stacks without a tag, or with a value not listed below, fall through to the generic name
        // at the end.
        if (stack.m_41782_()) {
            String embers = stack.m_41783_().m_128461_("AshesEmbers");
            if ("PurplyCurse".equals(embers)) {
                // Only PurplyCurse gets a coloured name, 0x6600FF, the same colour its tooltip
                // line uses.
                return Component.m_237115_("item.the_keeper.ashes_of_dead.purplycurse").m_130948_(
                        Style.f_131099_.m_131148_(TextColor.m_131266_(0x6600FF)));
            }
            if ("Rot".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.rot");
            }
            if ("Phoenix".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.phoenix");
            }
            if ("Shadow".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.shadow");
            }
            if ("Oil".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.oil");
            }
            if ("Flame".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.flame");
            }
            if ("Snow".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.snow");
            }
            if ("Grasp".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.grasp");
            }
            if ("Violence".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.violence");
            }
            if ("Muddy".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.muddy");
            }
            if ("Thief".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.thief");
            }
            if ("Skip".equals(embers)) {
                return Component.m_237115_("item.the_keeper.ashes_of_dead.skip");
            }
        }
        return Component.m_237115_("item.the_keeper.ashes_of_dead");


    }

    @Override
    public void m_7373_(ItemStack ashes, Level level, List<Component> tooltip, TooltipFlag flag) {
        int color;
        // Unlike the name path, this also requires the key to be present, so a tagged stack with
        // no embers gets the plain grey hint.
        if (ashes.m_41782_() && ashes.m_41783_().m_128441_("AshesEmbers")) {
            String embers = ashes.m_41783_().m_128461_("AshesEmbers");
            // Maps each known value to an RGB text colour; unknown values get grey 0x808080, the
            // same grey as the no-embers hint.
            color = switch (embers) {
                case "PurplyCurse" -> 0x6600FF;
                case "Rot" -> 0x660000;
                case "Phoenix" -> 0xFF9900;
                case "Shadow" -> 0x1A1A1A;
                case "Oil" -> 0x000000;
                case "Flame" -> 0xCC0000;
                case "Snow" -> 0x99FFFF;
                case "Grasp" -> 0xCCFFCC;
                case "Violence" -> 0xFF6699;
                // Written without leading zeros, this is 0x003333.
                case "Muddy" -> 0x3333;
                case "Thief" -> 0x999999;
                case "Skip" -> 0xFFFFFF;
                default->  0x808080;
            };
            // Gives the suffix of an effect.the_keeper. translation key; for example, Flame yields
            // effect.the_keeper.spontaneous_combustion. An unknown value yields the key ending in
            // none.
            String transname = switch (embers) {
                case "PurplyCurse" -> "curse_of_eye";
                case "Rot" -> "grace_of_rot";                
                case "Phoenix" -> "phoenixs_blessing";
                case "Shadow" -> "shadow_lurking";
                case "Oil" -> "oil_covered";
                case "Flame" -> "spontaneous_combustion";
                case "Snow" -> "snowman";
                case "Grasp" -> "entity_grasp";
                case "Violence" -> "violence";
                case "Muddy" -> "muddyman";
                case "Thief" -> "thief";
                case "Skip" -> "skip_through";
                default-> "none";
            };

            // PurplyCurse, Rot, Phoenix and Shadow use the .type heading, and every other value
            // uses the .effect heading. Both append the same effect name in the colour chosen
            // above.
            if ("PurplyCurse".equals(embers) || "Rot".equals(embers) || "Phoenix".equals(embers) || "Shadow".equals(embers)) {
                tooltip.add(Component.m_237115_("tooltip.the_keeper.ashes_of_dead.type").m_7220_(Component.m_237110_("tooltip.the_keeper.ashes_of_dead.effecttype", 
                    Component.m_237115_("effect.the_keeper." + transname)).m_130948_(
                    Style.f_131099_.m_131148_(TextColor.m_131266_(color)))));
            } else {
                tooltip.add(Component.m_237115_("tooltip.the_keeper.ashes_of_dead.effect").m_7220_(Component.m_237110_("tooltip.the_keeper.ashes_of_dead.effecttype", 
                    Component.m_237115_("effect.the_keeper." + transname)).m_130948_(
                    Style.f_131099_.m_131148_(TextColor.m_131266_(color)))));
            }
            // Only these four values get the extra set1 line.
            if ("Phoenix".equals(embers) || "Shadow".equals(embers) || "Muddy".equals(embers) || "Violence".equals(embers)) { 
                tooltip.add(Component.m_237115_("tooltip.the_keeper.ashes_of_dead.set1"));
            }
            // Snow adds a nocombine line whose argument is the Flame ashes' item name key.
            if ("Snow".equals(embers)) {
                tooltip.add(Component.m_237110_("tooltip.the_keeper.ashes_of_dead.nocombine", Component.m_237115_("item.the_keeper.ashes_of_dead.flame")));
            }
        } else {
            tooltip.add(Component.m_237115_("tooltip.the_keeper.ashes_of_dead").m_130948_(
                Style.f_131099_.m_131148_(TextColor.m_131266_(0x808080))
            ));
        }

        // The base item's tooltip lines come after the embers lines.
        super.m_7373_(ashes, level, tooltip, flag);
    }
}
