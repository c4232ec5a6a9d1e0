/*
 * Registers the mod's block entity types through a Forge deferred register bound to the block
 * entity type registry under "the_keeper". Each supplier passes a constructor reference and one or
 * more blocks from TheKeeperBlocks to the builder, tying each type to the blocks that may host it.
 * The block lookups sit inside the suppliers, so they run only at registration time, after blocks
 * are registered, and not when this class loads.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.block.blockentity.FlameOfWillBlockEntity;
import com.evteVo.the_keeper.block.blockentity.FluidSupplyCoreBlockEntity;
import com.evteVo.the_keeper.block.blockentity.NightmareHangingSignBlockEntity;
import com.evteVo.the_keeper.block.blockentity.NightmareSignBlockEntity;
import com.evteVo.the_keeper.block.blockentity.PileOfRottenMeatBlockEntity;
import com.evteVo.the_keeper.block.blockentity.PossessingFlameFurnaceBlockEntity;
import com.evteVo.the_keeper.block.blockentity.PossessingStandBlockEntity;
import com.evteVo.the_keeper.block.blockentity.RottenHangingSignBlockEntity;
import com.evteVo.the_keeper.block.blockentity.RottenSignBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperBlockEntities {
    /**
     * Entries added below are only collected here; none reaches the game registry until this
     * register receives its registration event.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "the_keeper");



    //道具和物品的方块实体
    public static final RegistryObject<BlockEntityType<NightmareSignBlockEntity>> NIGHTMARE_SIGN_BE =
            BLOCK_ENTITIES.register("nightmare_sign", () ->
                    BlockEntityType.Builder.m_155273_(NightmareSignBlockEntity::new,
                            TheKeeperBlocks.NIGHTMARE_SIGN_BLOCK.get(),TheKeeperBlocks.NIGHTMARE_WALL_SIGN_BLOCK.get()).m_58966_(null));
    /**
     * Hanging signs get their own type, shared by the ceiling and wall hanging blocks and kept
     * apart from the standing and wall pair above.
     */
    public static final RegistryObject<BlockEntityType<NightmareHangingSignBlockEntity>> NIGHTMARE_HANGING_SIGN_BE =
            BLOCK_ENTITIES.register("nightmare_hanging_sign", ()-> BlockEntityType.Builder.m_155273_(NightmareHangingSignBlockEntity::new,
                    TheKeeperBlocks.NIGHTMARE_HANGING_SIGN_BLOCK.get(), TheKeeperBlocks.NIGHTMARE_WALL_HANGING_SIGN_BLOCK.get())
                    .m_58966_(null));

    /**
     * Rotten signs mirror the nightmare layout: one type for the standing and wall signs, one for
     * the two hanging variants.
     */
    public static final RegistryObject<BlockEntityType<RottenSignBlockEntity>> ROTTEN_SIGN_BE =
            BLOCK_ENTITIES.register("rotten_sign", () ->
                    BlockEntityType.Builder.m_155273_(RottenSignBlockEntity::new,
                            TheKeeperBlocks.ROTTEN_SIGN_BLOCK.get(),TheKeeperBlocks.ROTTEN_WALL_SIGN_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<RottenHangingSignBlockEntity>> ROTTEN_HANGING_SIGN_BE =
            BLOCK_ENTITIES.register("rotten_hanging_sign", ()-> BlockEntityType.Builder.m_155273_(RottenHangingSignBlockEntity::new,
                            TheKeeperBlocks.ROTTEN_HANGING_SIGN_BLOCK.get(), TheKeeperBlocks.ROTTEN_WALL_HANGING_SIGN_BLOCK.get())
                    .m_58966_(null));

    /**
     * The registry id here is "possessing_smelting_furnace_be", not the field name, so saved data
     * and lookups go by that id.
     */
    public static final RegistryObject<BlockEntityType<PossessingFlameFurnaceBlockEntity>> POSSESSING_FLAME_FURNACE_BE =
            BLOCK_ENTITIES.register("possessing_smelting_furnace_be", ()-> BlockEntityType.Builder.m_155273_(PossessingFlameFurnaceBlockEntity::new,
                    TheKeeperBlocks.POSSESSING_FLAME_FURNACE_BLOCK.get()).m_58966_(null));

    /**
     * From here on each type serves a single block, and every id carries a "_be" suffix except
     * "possessing_stand".
     */
    public static final RegistryObject<BlockEntityType<FluidSupplyCoreBlockEntity>> FLUID_SUPPLY_CORE_BE =
            BLOCK_ENTITIES.register("fluid_supply_core_be", () -> BlockEntityType.Builder.m_155273_(FluidSupplyCoreBlockEntity::new,
                    TheKeeperBlocks.FLUID_SUPPLY_CORE_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PileOfRottenMeatBlockEntity>> PILE_OF_ROTTEN_MEAT_BE =
            BLOCK_ENTITIES.register("pile_of_rotten_meat_be", () ->
                    BlockEntityType.Builder.m_155273_(PileOfRottenMeatBlockEntity::new,
                            TheKeeperBlocks.PILE_OF_ROTTEN_MEAT_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PossessingStandBlockEntity>> POSSESSING_STAND_BE =
            BLOCK_ENTITIES.register("possessing_stand", () ->
                    BlockEntityType.Builder.m_155273_(PossessingStandBlockEntity::new,
                            TheKeeperBlocks.POSSESSING_STAND_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<FlameOfWillBlockEntity>> FLAME_OF_WILL_BE =
            BLOCK_ENTITIES.register("flame_of_will_be", () ->
                    BlockEntityType.Builder.m_155273_(FlameOfWillBlockEntity::new,
                            TheKeeperBlocks.FLAME_OF_WILL_BLOCK.get()).m_58966_(null));
}
