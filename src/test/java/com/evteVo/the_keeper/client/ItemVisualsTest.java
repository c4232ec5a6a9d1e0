/*
 * Checks the client-side visuals the mod registers: item colour handlers, item property predicates
 * for the bow and the fishing rod, the model picked for the bottomless bucket, block render
 * layers, and sign sheets and renderers. tint and property go through the registries the game
 * itself reads, with ClientHost's client level and local player as context.
 */
package com.evteVo.the_keeper.client;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.evteVo.the_keeper.client.renderer.item_renderer.ResolvedBottomlessFluidBucketModel;
import com.evteVo.the_keeper.entity.hook.SoulMudFishingHook;
import com.evteVo.the_keeper.item.tools.BottomlessFluidBucketItem;
import com.evteVo.the_keeper.regi.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.client.StandInClient;
import org.junit.jupiter.api.Test;

/** Item tints, predicates, bucket model, render layers, signs. */
class ItemVisualsTest extends ClientHost {
    /**
     * Returns the colour the registered item colour handler gives for this tint index.
     */
    private static int tint(ItemStack stack, int index) {
        return StandInClient.itemColors().getColor(stack, index);
    }

    /**
     * Calls the property function registered under name, with the client level, the local player
     * and 0 as its last argument.
     */
    private static float property(Item item, String name, ItemStack stack) {
        return ItemProperties.getProperty(item, new ResourceLocation(name)).call(stack, clientLevel, player, 0);
    }

    @Test
    void itemsAreTintedByEmberOrPotion() {
        ItemStack ashes = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
        // The ember is read from the tag returned by m_41784_, so writing the string is enough to
        // change the tint.
        assertEquals(0x808080, tint(ashes, 1));
        ashes.m_41784_().m_128359_("AshesEmbers", "Rot");
        assertEquals(List.of(0xFFFFFF, 0x660000), List.of(tint(ashes, 0), tint(ashes, 1)));

        ItemStack potion = PotionUtils.m_43549_(new ItemStack(TheKeeperItems.ASHES_OF_DEAD_POTION.get()), Potions.WATER);
        ItemStack large = PotionUtils.m_43549_(new ItemStack(TheKeeperItems.LARGE_POTION.get()), Potions.WATER);
        // The two potion items tint opposite layers: the ashes potion gives Potions.WATER's colour
        // on layer 1 and -1 on layer 0, while the large potion gives it on layer 0 and white on
        // layer 1.
        assertEquals(List.of(-1, 0x385DC6), List.of(tint(potion, 0), tint(potion, 1)));
        assertEquals(List.of(0x385DC6, 0xFFFFFF), List.of(tint(large, 0), tint(large, 1)));
    }

    @Test
    void nightmareBowPullFollowsTheStackInUse() {
        Item bow = TheKeeperItems.NIGHTMARE_BOW.get();
        ItemStack stack = new ItemStack(bow);
        player.m_21008_(MAIN_HAND, stack);
        // Before use begins, pulling reads 0.
        assertEquals(0.0F, property(bow, "pulling", stack));
        // Use starts with the main hand and runs for ten ticks. A second stack of the same item
        // must then read 0 for both, so the predicate follows the stack in use and not just the
        // item.
        player.m_6672_(MAIN_HAND);
        for (int i = 0; i < 10; i++) {
            player.m_8119_();
        }
        assertEquals(List.of(0.5F, 1.0F), List.of(property(bow, "pull", stack), property(bow, "pulling", stack)));
        ItemStack other = new ItemStack(bow);
        assertEquals(List.of(0.0F, 0.0F), List.of(property(bow, "pull", other), property(bow, "pulling", other)));
    }

    @Test
    void rodIsCastOnlyWhileItsOwnersHookIsOut() {
        Item rod = TheKeeperItems.SOUL_MUD_FISHING_ROD.get();
        ItemStack stack = new ItemStack(rod);
        // Cast stays 0 with no hook and with another player's hook, and turns 1 only once a hook
        // owned by the local player is in the level.
        assertEquals(0.0F, property(rod, "cast", stack));
        clientLevel.m_7967_(new SoulMudFishingHook(new LocalPlayer(clientLevel, new BlockPos(2, 64, 0), "B"), clientLevel, 0, 0));
        assertEquals(0.0F, property(rod, "cast", stack));
        clientLevel.m_7967_(new SoulMudFishingHook(player, clientLevel, 0, 0));
        assertEquals(1.0F, property(rod, "cast", stack));
    }

    @Test
    void bottomlessBucketShowsStoredFluidsBucketOrEmptyModel() {
        ItemStack bucket = new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
        // With nothing stored, the bucket resolves to the plain empty model, identified by its
        // toString.
        BakedModel empty = Minecraft.m_91087_().m_91291_().m_174264_(bucket, clientLevel, player, 0);
        assertEquals("SimpleBakedModel[the_keeper:item/bottomless_fluid_bucket_empty]", empty.toString());

        // Once water is stored, the render passes draw the vanilla water bucket first and the
        // overlay on top of it.
        BottomlessFluidBucketItem.setStoredFluid(bucket, Fluids.f_76193_);
        BakedModel water = Minecraft.m_91087_().m_91291_().m_174264_(bucket, clientLevel, player, 0);
        assertInstanceOf(ResolvedBottomlessFluidBucketModel.class, water);
        assertEquals("[SimpleBakedModel[minecraft:item/water_bucket], "
                + "SimpleBakedModel[the_keeper:item/bottomless_fluid_bucket_overlay]]",
                water.getRenderPasses(bucket, false).toString());
    }

    @Test
    void blocksGetTheirRenderLayers() {
        // The expected layers follow the block list's order: the leaves get one layer, and the
        // sapling, candle and hanging sign get another.
        assertEquals(List.of(RenderType.m_110457_(), RenderType.m_110463_(), RenderType.m_110463_(), RenderType.m_110463_()),
                List.of(TheKeeperBlocks.NIGHTMARE_LEAVES_BLOCK, TheKeeperBlocks.NIGHTMARE_SAPLING_BLOCK,
                        TheKeeperBlocks.EVIL_MAGIC_CANDLE_BLOCK, TheKeeperBlocks.ROTTEN_WALL_HANGING_SIGN_BLOCK)
                        .stream().map(b -> ItemBlockRenderTypes.getRenderLayer(b.get())).toList());
    }

    /**
     * Asks the provider registered for the type to build a renderer from a fresh context made from
     * two parts of the client object.
     */
    private static Object signRenderer(BlockEntityType<?> type) {
        return BlockEntityRenderers.provider(type).m_173570_(new BlockEntityRendererProvider.Context(
                Minecraft.m_91087_().m_167973_(), Minecraft.m_91087_().f_91062_));
    }

    @Test
    void woodTypesGetSignSheetsAndRenderers() {
        // Both mod wood types must be known to the sign sheets, and each of the four sign block
        // entities must get the matching plain or hanging renderer.
        assertTrue(Sheets.woodTypes().containsAll(List.of(TheKeeperWoodTypes.NIGHTMARE, TheKeeperWoodTypes.ROTTEN)));
        assertInstanceOf(SignRenderer.class, signRenderer(TheKeeperBlockEntities.NIGHTMARE_SIGN_BE.get()));
        assertInstanceOf(SignRenderer.class, signRenderer(TheKeeperBlockEntities.ROTTEN_SIGN_BE.get()));
        assertInstanceOf(HangingSignRenderer.class, signRenderer(TheKeeperBlockEntities.NIGHTMARE_HANGING_SIGN_BE.get()));
        assertInstanceOf(HangingSignRenderer.class, signRenderer(TheKeeperBlockEntities.ROTTEN_HANGING_SIGN_BE.get()));
    }
}
