/*
 * Registers one global loot modifier serializer under the_keeper:amethyst_pickaxe_modifier, so
 * loot modifier data naming that type is decoded with AmethystPickaxeModifier's codec.
 */
package com.evteVo.the_keeper.regi;

import com.mojang.serialization.Codec;
import com.evteVo.the_keeper.loot.AmethystPickaxeModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "the_keeper");

    /**
     * CODEC is passed directly as register's supplier argument, which type-checks only because
     * CODEC is itself a supplier of the codec and not a bare codec.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> AMETHYST_PICKAXE_MODIFIER =
            LOOT_MODIFIERS.register("amethyst_pickaxe_modifier", AmethystPickaxeModifier.CODEC);
}
