/*
 * Defines a sword on a fixed anonymous tier whose attribute map gains a flat 4.0 bonus to Forge's
 * ENTITY_REACH attribute only for the main hand. m_7167_ copies the superclass modifiers for the
 * requested slot into a new immutable map and appends the reach modifier for MAINHAND, so every
 * other slot gets exactly the superclass entries.
 */
package com.evteVo.the_keeper.item.weapons.uniques;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeMod;

public class EnjelyItem extends SwordItem {

    /**
     * A fixed UUID keeps the reach modifier's identity the same each time m_7167_ builds it, so
     * repeated builds describe one modifier rather than many.
     */
    private static final UUID ENTITY_REACH_UUID =
            UUID.fromString("8e8d9f7a-3d7c-4b2f-9e1f-5f0e2d6f91a1");

    public EnjelyItem() {
        super(
                new Tier() {
                    @Override public int m_6609_() { return 0; }
                    @Override public float m_6624_() { return 6F; }
                    @Override public float m_6631_() { return 4F; }
                    @Override public int m_6604_() { return 2; }
                    @Override public int m_6601_() { return 18; }
                    @Override public Ingredient m_6282_() { return null; }
                },
                14,
                -2.4F,
                new Properties()
        );
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // Whatever the superclass returns for this slot is kept. The builder is new on each call,
        // so nothing accumulates across calls.
        builder.putAll(super.m_7167_(slot));

        if (slot == EquipmentSlot.MAINHAND) {

            // ADDITION adds the flat 4.0 to the reach value, so a reach of 3.0 would become 7.0.
            builder.put(
                    ForgeMod.ENTITY_REACH.get(),
                    new AttributeModifier(
                            ENTITY_REACH_UUID,
                            "Enjely_entity_reach_bonus",
                            4.0D,
                            AttributeModifier.Operation.ADDITION
                    )
            );
        }
        return builder.build();
    }
}
