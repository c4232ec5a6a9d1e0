/*
 * Adds enchantment-based attribute modifiers to armor when an item stack's modifiers are requested
 * for a slot. Two enchantment values are read from the stack, and each positive one is applied
 * only if the event's slot matches, so the bonus exists only while the item sits in that slot.
 * Strong Mental raises MAX_MENTAL_STAMINA from the chest slot, and Fear Resistance raises
 * MENTAL_DEFENCE, which MentalStaminaAttributeControl uses to shrink mental loss.
 */
package com.evteVo.the_keeper.event;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class AttributeModifierAdding {
    @SubscribeEvent
    public static void onItemAttributes(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        // 강한정신력 인챈트
        int strongMentalLevel = EnchantmentHelper.m_44843_(
                TheKeeperEnchantments.STRONG_MENTAL.get(), stack);
        // 공포저항 인챈트
        int fearResistanceLevel = EnchantmentHelper.m_44843_(
                TheKeeperEnchantments.FEAR_RESISTANCE.get(), stack);


        // 강한정신력 속성 변경시
        if (strongMentalLevel > 0) {
            // 체스트장비가 아니면 중단
            if (event.getSlotType() != EquipmentSlot.CHEST){
                return;
            }
            // Levels above 5 add nothing more: level 3 gives 7.5 * 3 = 22.5, and level 7 gives the
            // same 37.5 as level 5.
            final int cappedLevel = Math.min(strongMentalLevel, 5);
            event.addModifier(TheKeeperAttributes.MAX_MENTAL_STAMINA.get()
                    , new AttributeModifier(UUID.fromString("e7a8a24d-9dca-4f62-a0f3-becf5b4d3a11"),"Strong Mental"
                            , 7.5 * cappedLevel
                            , AttributeModifier.Operation.ADDITION));
        }
        // 공포저항 속성 변경시
        if (fearResistanceLevel > 0) {
            // 방어구가 아니면 중단
            if (!(stack.m_41720_() instanceof ArmorItem armor)) {
                return;
            }

            // 방어구의 장착 슬롯일 때만 적용
            if( event.getSlotType() != armor.m_40402_() ){
                return;
            }

            // One piece at level 4 or higher gives 4 * 0.055 = 0.22, and four such pieces add up
            // to 0.88.
            final int cappedLevel = Math.min(fearResistanceLevel, 4);
            final UUID slotUuid
                    = switch (armor.m_40402_()) {
                case HEAD -> UUID.fromString("7fef4a7b-2d6c-4f58-8b6d-9c2d6d9a1c31");
                case CHEST -> UUID.fromString("7fef4a7b-2d6c-4f58-8b6d-9c2d6d9a1c32");
                case LEGS -> UUID.fromString("7fef4a7b-2d6c-4f58-8b6d-9c2d6d9a1c33");
                case FEET -> UUID.fromString("7fef4a7b-2d6c-4f58-8b6d-9c2d6d9a1c34");
                default -> null;
            };

            if (slotUuid != null) {
                event.addModifier(TheKeeperAttributes.MENTAL_DEFENCE.get()
                        , new AttributeModifier(
                                slotUuid
                                ,"Fear Resistance"
                                , (cappedLevel * 0.055)
                                , AttributeModifier.Operation.ADDITION));
            } else {
                return;
            }
        }
    }
}
