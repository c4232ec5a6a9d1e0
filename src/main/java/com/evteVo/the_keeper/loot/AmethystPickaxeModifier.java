/*
 * Replaces block-break drops with a single purified amethyst when both the tool and the broken
 * block match, and otherwise hands the generated loot back untouched. The codec is a memoized unit
 * codec, so every decode yields an instance with no conditions, which leaves doApply to do all of
 * the filtering.
 */
package com.evteVo.the_keeper.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class AmethystPickaxeModifier extends LootModifier
{
    /**
     * Suppliers.memoize builds the codec once on the first get and reuses it after that; codec()
     * reads it from here.
     */
    public static final Supplier<Codec<AmethystPickaxeModifier>> CODEC = Suppliers.memoize(() ->
            Codec.unit(new AmethystPickaxeModifier()));

    protected AmethystPickaxeModifier() {
        // An empty condition array means no loot conditions gate this modifier.
        super(new LootItemCondition[0]);
    }

    // Breaking the matching block with the amethyst pickaxe replaces its drops with purified amethyst.
    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        ItemStack tool = context.m_78953_(LootContextParams.f_81463_);
        // A null tool, as in loot generated without a tool parameter, or any other item leaves the
        // loot as generated.
        if (tool == null || !tool.m_150930_(TheKeeperItems.AMETHYST_PICKAXE.get()))
        {
            return generatedLoot;
        }

        BlockState state = context.m_78953_(LootContextParams.f_81461_);
        if (state == null)
        {
            return generatedLoot;
        }
        // Only the single block Blocks.f_152490_ triggers the swap; any other state is returned
        // unchanged.
        if (!state.m_60713_(Blocks.f_152490_))
        {
            return generatedLoot;
        }

        // The list is cleared in place, so every original drop is discarded before the one
        // replacement stack is added, and the same list object is returned.
        generatedLoot.clear();
        generatedLoot.add(new ItemStack(TheKeeperItems.PURIFIED_AMETHYST.get()));

        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
