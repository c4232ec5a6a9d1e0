// Stand-in for net.minecraft.world.level.block.Blocks (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * The vanilla blocks the mod names, each a plain instance registered under its id in the block
 * registry. Only the settings that matter to the mod's copies and checks are given.
 */
public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block(props().air()));
    /** STONE */
    public static final Block f_50069_ = register("stone", new Block(props().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F)));
    /** DIRT */
    public static final Block f_50493_ = register("dirt", new Block(props().m_284180_(MapColor.DIRT)
            .m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    /** BEDROCK (unbreakable: negative destroy time) */
    public static final Block f_50752_ = register("bedrock", new Block(props().m_284180_(MapColor.f_283947_)
            .m_60913_(-1.0F, 3600000.0F).m_222994_()));
    /** WATER */
    public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.f_76193_, liquid()
            .m_284180_(MapColor.WATER)));
    /** LAVA */
    public static final Block f_49991_ = register("lava", new LiquidBlock(() -> Fluids.f_76195_, liquid()
            .m_284180_(MapColor.FIRE).m_60953_(state -> 15)));
    /** GOLD_ORE */
    public static final Block f_49995_ = register("gold_ore", ore());
    /** IRON_ORE */
    public static final Block f_49996_ = register("iron_ore", ore());
    /** COAL_ORE */
    public static final Block f_49997_ = register("coal_ore", ore());
    /** LAPIS_ORE */
    public static final Block f_50059_ = register("lapis_ore", ore());
    /** DISPENSER */
    public static final Block f_50061_ = register("dispenser", new DispenserBlock(props()
            .m_284180_(MapColor.f_283947_).m_60999_().m_60978_(3.5F)));
    /** SPAWNER */
    public static final Block f_50085_ = register("spawner", new Block(props().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60978_(5.0F).m_60955_()));
    /** CHEST */
    public static final Block f_50087_ = register("chest", new Block(props().m_284180_(MapColor.f_283825_)
            .m_60978_(2.5F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** DIAMOND_ORE */
    public static final Block f_50089_ = register("diamond_ore", ore());
    /** WHEAT (the crop) */
    public static final Block f_50092_ = register("wheat", new CropBlock(props().m_284180_(MapColor.f_283915_)
            .m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    /** FURNACE */
    public static final Block f_50094_ = register("furnace", new Block(props().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60978_(3.5F)));
    /** OAK_SIGN */
    public static final Block f_50095_ = register("oak_sign", new StandingSignBlock(sign(), WoodType.OAK));
    /** OAK_WALL_SIGN */
    public static final Block f_50158_ = register("oak_wall_sign", new WallSignBlock(sign(), WoodType.OAK));
    /** REDSTONE_ORE */
    public static final Block f_50173_ = register("redstone_ore", new RedStoneOreBlock(props()
            .m_284180_(MapColor.f_283947_).m_60999_().m_60977_().m_60913_(3.0F, 3.0F)
            .m_60953_(state -> state.m_61143_(RedStoneOreBlock.LIT) ? 9 : 0)));
    /** ICE */
    public static final Block f_50126_ = register("ice", new Block(props().m_284180_(MapColor.ICE)
            .m_60978_(0.5F).m_60977_().m_60955_()));
    /** EMERALD_ORE */
    public static final Block f_50264_ = register("emerald_ore", ore());
    /** PACKED_ICE */
    public static final Block f_50354_ = register("packed_ice", new Block(props().m_284180_(MapColor.ICE)
            .m_60978_(0.5F)));
    /** OBSIDIAN */
    public static final Block f_50080_ = register("obsidian", new Block(props().m_284180_(MapColor.f_283927_)
            .m_60999_().m_60913_(50.0F, 1200.0F)));
    /** CAVE_AIR */
    public static final Block f_50627_ = register("cave_air", new Block(props().air()));
    /** VOID_AIR */
    public static final Block f_50626_ = register("void_air", new Block(props().air()));
    /** SOUL_CAMPFIRE (as far as the mod's check goes: a plain block) */
    public static final Block f_50684_ = register("soul_campfire", new Block(props().m_284180_(MapColor.f_283819_)
            .m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_60955_().m_278183_()));
    /** CANDLE */
    public static final Block f_152482_ = register("candle", new Block(props().m_60955_().m_60978_(0.1F)
            .m_278166_(PushReaction.DESTROY)));
    /** AMETHYST_BLOCK */
    public static final Block f_152490_ = register("amethyst_block", new Block(props().m_284180_(MapColor.f_283889_)
            .m_60978_(1.5F).m_60999_()));
    /** BUDDING_AMETHYST (drops nothing, even with silk touch) */
    public static final Block f_152491_ = register("budding_amethyst", new Block(props().m_284180_(MapColor.f_283889_)
            .m_60977_().m_60978_(1.5F).m_60999_().m_278166_(PushReaction.DESTROY).m_222994_()));
    /** POWDER_SNOW */
    public static final Block f_152499_ = register("powder_snow", new Block(props().m_284180_(MapColor.SNOW)
            .m_60978_(0.25F).m_60955_()));
    /** COPPER_ORE */
    public static final Block f_152505_ = register("copper_ore", ore());
    /** MOSS_BLOCK */
    public static final Block f_152544_ = register("moss_block", new Block(props().m_284180_(MapColor.f_283784_)
            .m_60978_(0.1F).m_278166_(PushReaction.DESTROY)));
    /** MUD */
    public static final Block f_220864_ = register("mud", new Block(props().m_284180_(MapColor.DIRT)
            .m_60978_(0.5F)));
    /** OAK_HANGING_SIGN */
    public static final Block f_244319_ = register("oak_hanging_sign", new CeilingHangingSignBlock(sign(), WoodType.OAK));
    /** OAK_WALL_HANGING_SIGN */
    public static final Block f_244093_ = register("oak_wall_hanging_sign", new WallHangingSignBlock(sign(), WoodType.OAK));

    private static BlockBehaviour.Properties props() {
        return BlockBehaviour.Properties.m_284310_();
    }

    private static BlockBehaviour.Properties liquid() {
        return props().m_60910_().m_60978_(100.0F).m_222994_().m_278788_().m_280170_()
                .m_278166_(PushReaction.DESTROY);
    }

    /**
     * Each call builds a new plain Block with stone map colour, the correct-tool requirement and
     * strength 3, so every ore is its own instance. In vanilla, ores are experience-dropping
     * blocks, and the ones that give experience drop it when mined; this stub does not model that.
     */
    private static Block ore() {
        return new Block(props().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(3.0F, 3.0F));
    }

    private static BlockBehaviour.Properties sign() {
        return props().m_284180_(MapColor.f_283825_).m_60910_().m_60978_(1.0F).m_60918_(SoundType.f_56736_).m_278183_();
    }

    private static Block register(String id, Block block) {
        BuiltInRegistries.registry(Registries.f_256747_).register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
