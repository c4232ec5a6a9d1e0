/*
 * Registers all blocks of the mod as static RegistryObjects on one Forge DeferredRegister under
 * the "the_keeper" namespace. Each entry passes a supplier, so the Block is built when the
 * registry runs it, not when this class loads. Private helpers build the shared kinds: pillars
 * whose map color follows the axis, one-color pillars, plain blocks, and anonymous
 * HorizontalDirectionalBlock subclasses that store a facing. Stairs, slabs, walls, fences, gates,
 * doors and pressure plates call get() on a base entry inside their supplier. Suppliers run in
 * declaration order, so each base must stay declared above its variants.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.block.fluids.CrimsonRotBlock;
import com.evteVo.the_keeper.block.fluids.SoulMudBlock;
import com.evteVo.the_keeper.block.fluids.StagnantWaterBlock;
import com.evteVo.the_keeper.block.functional.FlameOfWillBlock;
import com.evteVo.the_keeper.block.functional.FluidSupplyCoreBlock;
import com.evteVo.the_keeper.block.functional.PossessingFlameFurnaceBlock;
import com.evteVo.the_keeper.block.functional.PossessingStandBlock;
import com.evteVo.the_keeper.block.functional.magic_candles.MagicCandleBlock;
import com.evteVo.the_keeper.block.nightmareplains.ClumpOfSoulMudBlock;
import com.evteVo.the_keeper.block.nightmareplains.DarkDirtBlock;
import com.evteVo.the_keeper.block.nightmareplains.DarkGrassBlock;
import com.evteVo.the_keeper.block.nightmareplains.NightmareBedBlock;
import com.evteVo.the_keeper.block.nightmareplains.NightmareHangingSignBlock;
import com.evteVo.the_keeper.block.nightmareplains.NightmareStandingSignBlock;
import com.evteVo.the_keeper.block.nightmareplains.NightmareWallHangingSignBlock;
import com.evteVo.the_keeper.block.nightmareplains.NightmareWallSignBlock;
import com.evteVo.the_keeper.block.nightmareplains.WhiteGrassPlantBlock;
import com.evteVo.the_keeper.block.nightmareplains.WhiteTallGrassPlantBlock;
import com.evteVo.the_keeper.block.nightmareplains.WhiteWheatCropBlock;
import com.evteVo.the_keeper.block.rotcaves.CrimsonGrassPlantBlock;
import com.evteVo.the_keeper.block.rotcaves.CrimsonTallGrassPlantBlock;
import com.evteVo.the_keeper.block.rotcaves.RotVinesBlock;
import com.evteVo.the_keeper.block.rotcaves.RotVinesPlantBlock;
import com.evteVo.the_keeper.block.rotcaves.RottenHangingSignBlock;
import com.evteVo.the_keeper.block.rotcaves.RottenStandingSignBlock;
import com.evteVo.the_keeper.block.rotcaves.RottenWallHangingSignBlock;
import com.evteVo.the_keeper.block.rotcaves.RottenWallSignBlock;
import com.evteVo.the_keeper.block.undergrounds.NightmareBottomBlock;
import com.evteVo.the_keeper.block.undergrounds.PileOfRottenMeatBlock;
import com.evteVo.the_keeper.world.feature.tree.NightmareTreeGrower;
import com.evteVo.the_keeper.world.feature.tree.RottenTreeGrower;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.HayBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static members; loading the class runs the static initialisers below, which queue
 * every block supplier on BLOCKS.
 */
public class TheKeeperBlocks {
  /**
   * Must stay the first static field. Static initialisers run top to bottom, and every
   * RegistryObject field below calls BLOCKS.register while it initialises, so a null BLOCKS would
   * throw a NullPointerException. The entries exist only once this register has been attached to
   * the mod event bus and the block registry fires; calling get() on any field before then fails.
   */
  public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "the_keeper");

  /**
   * Builds a horizontally facing block from the given properties. The result is an anonymous
   * subclass that callers see only as Block; its single property is f_54117_, which defaults to
   * NORTH.
   */
  private static Block createHorizontalFacingBlock(BlockBehaviour.Properties props) {
    return new HorizontalDirectionalBlock(props) {
      {
        // Runs after the HorizontalDirectionalBlock constructor has finished, so f_49792_ already
        // exists and already holds f_54117_ from m_7926_ below. The default becomes the m_61090_()
        // state of that definition with f_54117_ forced to NORTH. A property that m_7926_ does not
        // add could not be set here.
        m_49959_(f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
      }

      // Placement state starts from m_49966_, so every other property keeps its default. Only the
      // Direction taken from the context, through m_8125_() and then m_122424_(), is written into
      // f_54117_.
      @Override
      public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
      }
      @Override
      protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declares f_54117_ as the only property, so the block has one state per horizontal
        // direction. Dropping this line would leave the initialiser and m_5573_ setting a property
        // that the state definition lacks.
        builder.m_61104_(HorizontalDirectionalBlock.f_54117_);
      }
    };

  }

  /**
   * Same facing setup as createHorizontalFacingBlock, plus two shape overrides that ignore state,
   * level and position. Used for WOODEN_GRAVE_MARKER.
   */
  private static Block createGraveMarkerBlock(BlockBehaviour.Properties props) {
    return new HorizontalDirectionalBlock(props) {
      // Inset by 1 on X and Z and rising 4 from the bottom: 15 - 1 gives a 14 by 14 footprint and
      // 4 - 0 gives the height. The box is symmetric on X and Z, so the same shape fits every
      // facing without rotation; being static, it is shared by all instances.
      private static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 4, 15);
      // An alias of f_54117_, not a new property, so the initialiser, m_5573_ and m_7926_ all
      // refer to the same property object.
      public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

      {
        // Runs after the super constructor, when the state definition already holds FACING from
        // m_7926_; it forces the default state's FACING to NORTH.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
      }

      // Writes only FACING onto the default state, using the context's m_8125_() Direction passed
      // through m_122424_().
      @Override
      public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
      }

      @Override
      protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
      }

      // Returns the Shapes.m_83040_() value for every state and position, independent of FACING
      // and of the collision context.
      @Override
      public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Shapes.m_83040_();
      }

      // Returns the shared SHAPE on every call. No per-state shape is computed, so a change of
      // FACING changes nothing here.
      @Override
      public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
      }
    };
  }

  // 竖直放置时用顶部颜色，否则用侧面颜色
  private static RotatedPillarBlock tklog(MapColor Top, MapColor Side) {

    // The color lambda is evaluated per state and reads the f_55923_ axis. A log with axis Y gets
    // Top; one with axis X or Z gets Side. Every caller in this file passes f_283825_ as Top and
    // f_283819_ as Side, so nightmare and rotten logs share the same colors.
    return new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284495_(state -> state.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? Top : Side)
      .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_());

  }

  /**
   * Entity-type predicate that returns false for every state, position and entity type. It is
   * passed to m_60922_ of both trapdoors. The result is boxed as Boolean, and the method reference
   * still fits the functional parameter.
   */
  private static Boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
    return false;

  }

  /**
   * A pillar block with one map color on every axis, unlike tklog. The parameter named color applies
   * to all axes.
   */
  private static RotatedPillarBlock candyblock(MapColor color) {

    // Builds a new Properties object on each call, so the sixteen candy entries share none. It
    // uses sound f_56724_ where tklog uses f_56736_, and the same 2.0F value.
    return new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(color).m_280658_(NoteBlockInstrument.BASS).m_60978_(2F).m_60918_(SoundType.f_56724_).m_278183_());

  }

  /**
   * Entity-type predicate that is true only when entityType is one of the two constants f_20505_
   * and f_20508_; any other type, including null, gives false. Reference equality is enough
   * because EntityType constants are single shared instances. It is passed to m_60922_ of both
   * leaves blocks.
   */
  private static Boolean ocelotOrParrot(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
    return (entityType == EntityType.f_20505_ || entityType == EntityType.f_20508_);
  }

  /**
   * A plain Block, not a pillar, so it has no axis and only one map color. Sound f_56742_ sets it
   * apart from the candy pillars. It is called once, for CHOCOLATE_BLOCK with f_283748_, the same
   * color as BROWN_CANDY_BLOCK.
   */
  private static Block chocoblock(MapColor color) {

    return new Block(BlockBehaviour.Properties.m_284310_().m_284180_(color).m_60978_(2F).m_60918_(SoundType.f_56742_).m_278183_());

  }

  //木头
  public static final RegistryObject<Block> NIGHTMARE_LOG_BLOCK = BLOCKS.register("nightmare_log", () -> tklog(MapColor.f_283825_, MapColor.f_283819_));

  //去皮
  public static final RegistryObject<Block> NIGHTMARE_WOOD_BLOCK = BLOCKS.register("nightmare_wood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
  /**
   * Built by the same tklog call as the unstripped log, so the two differ only by registry name. A
   * change meant for both must be made in both places.
   */
  public static final RegistryObject<Block> STRIPPED_NIGHTMARE_LOG_BLOCK = BLOCKS.register("stripped_nightmare_log", () -> tklog(MapColor.f_283825_, MapColor.f_283819_));
  /**
   * Same properties as NIGHTMARE_WOOD_BLOCK: one map color, f_283825_, on every axis, unlike the
   * log pair.
   */
  public static final RegistryObject<Block> STRIPPED_NIGHTMARE_WOOD_BLOCK = BLOCKS.register("stripped_nightmare_wood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));

  //木材
  public static final RegistryObject<Block> NIGHTMARE_PLANKS_BLOCK = BLOCKS.register("nightmare_planks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2F, 3F).m_60918_(SoundType.f_56736_).m_278183_()));
  /**
   * Reads the planks' m_49966_ state and copies their properties via m_60926_, so it calls get()
   * on NIGHTMARE_PLANKS_BLOCK inside the supplier. This works only because the planks are
   * declared, and therefore registered, first. Moving this line above them makes get() fail during
   * registration.
   */
  public static final RegistryObject<Block> NIGHTMARE_STAIRS_BLOCK = BLOCKS.register("nightmare_stairs", () -> new StairBlock(NIGHTMARE_PLANKS_BLOCK.get().m_49966_(), Block.Properties.m_60926_(NIGHTMARE_PLANKS_BLOCK.get())));
  /**
   * Copies every property from the planks, so any change to the planks' properties also applies
   * here.
   */
  public static final RegistryObject<Block> NIGHTMARE_SLAB_BLOCK = BLOCKS.register("nightmare_slab", () -> new SlabBlock(Block.Properties.m_60926_(NIGHTMARE_PLANKS_BLOCK.get())));
  /**
   * Takes its map color from the constructed planks through m_284356_ rather than naming a
   * MapColor, so it follows whatever the planks use. m_280606_ is added here but not on the
   * planks.
   */
  public static final RegistryObject<Block> NIGHTMARE_FENCE_BLOCK = BLOCKS.register("nightmare_fence", () -> new FenceBlock(BlockBehaviour.Properties.m_284310_().m_284180_(NIGHTMARE_PLANKS_BLOCK.get().m_284356_())
    .m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60913_(2F, 3F).m_60918_(SoundType.f_56736_).m_278183_()));
  /**
   * Same values as the fence except that there is no m_60918_ sound call.
   * TheKeeperWoodTypes.NIGHTMARE gives the gate the same wood type as the nightmare signs.
   */
  public static final RegistryObject<Block> NIGHTMARE_FENCE_GATE_BLOCK = BLOCKS.register("nightmare_fence_gate", () -> new FenceGateBlock(BlockBehaviour.Properties.m_284310_().m_284180_(NIGHTMARE_PLANKS_BLOCK.get().m_284356_())
    .m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60913_(2F, 3F).m_278183_(), TheKeeperWoodTypes.NIGHTMARE));
  /**
   * PushReaction.DESTROY makes a piston push break the door instead of moving it.
   * TheKeeperBlockSetTypes.NIGHTMARE is the same block set type passed to the trapdoor, plate and
   * button.
   */
  public static final RegistryObject<Block> NIGHTMARE_DOOR_BLOCK = BLOCKS.register("nightmare_door", () -> new DoorBlock(BlockBehaviour.Properties.m_284310_().m_284180_(NIGHTMARE_PLANKS_BLOCK.get().m_284356_())
    .m_280658_(NoteBlockInstrument.BASS).m_60978_(3F).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY), TheKeeperBlockSetTypes.NIGHTMARE));
  /**
   * Uses the fixed MapColor f_283825_ instead of reading the planks, and passes never to m_60922_,
   * so that predicate answers false for every entity type.
   */
  public static final RegistryObject<Block> NIGHTMARE_TRAPDOOR_BLOCK = BLOCKS.register("nightmare_trapdoor", () -> new TrapDoorBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_280658_(NoteBlockInstrument.BASS).m_60978_(3F).m_60955_().m_60922_(TheKeeperBlocks::never).m_278183_(), TheKeeperBlockSetTypes.NIGHTMARE));
  /**
   * Sensitivity.EVERYTHING lets any entity press the plate, not only living ones. m_60910_ and
   * m_60978_(0.5F) match the button, and PushReaction.DESTROY breaks the plate when it is pushed.
   */
  public static final RegistryObject<Block> NIGHTMARE_PRESSURE_PLATE_BLOCK = BLOCKS.register("nightmare_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
    BlockBehaviour.Properties.m_284310_().m_284180_(NIGHTMARE_PLANKS_BLOCK.get().m_284356_()).m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(0.5F)
      .m_278183_().m_278166_(PushReaction.DESTROY), TheKeeperBlockSetTypes.NIGHTMARE));
  //按钮
  public static final RegistryObject<Block> NIGHTMARE_BUTTON_BLOCK = BLOCKS.register("nightmare_button", () -> new ButtonBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_),
    TheKeeperBlockSetTypes.NIGHTMARE, 30, true));
  //牌子
  public static final RegistryObject<Block> NIGHTMARE_SIGN_BLOCK = BLOCKS.register("nightmare_sign", () -> new NightmareStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_), TheKeeperWoodTypes.NIGHTMARE));
  /**
   * Properties are copied from Blocks.f_50158_ rather than built here. All four nightmare sign
   * variants receive TheKeeperWoodTypes.NIGHTMARE, so they share one wood type.
   */
  public static final RegistryObject<Block> NIGHTMARE_WALL_SIGN_BLOCK = BLOCKS.register("nightmare_wall_sign", () -> new NightmareWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_), TheKeeperWoodTypes.NIGHTMARE));
  /**
   * The hanging sign copies Blocks.f_244319_ and its wall-mounted counterpart copies
   * Blocks.f_244093_; both are paired with the same wood type.
   */
  public static final RegistryObject<Block> NIGHTMARE_HANGING_SIGN_BLOCK = BLOCKS.register("nightmare_hanging_sign", () -> new NightmareHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_), TheKeeperWoodTypes.NIGHTMARE));
  public static final RegistryObject<Block> NIGHTMARE_WALL_HANGING_SIGN_BLOCK = BLOCKS.register("nightmare_wall_hanging_sign", () -> new NightmareWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_), TheKeeperWoodTypes.NIGHTMARE));
  //墓碑
  public static final RegistryObject<Block> WOODEN_GRAVE_MARKER = BLOCKS.register("wooden_grave_marker", () -> createGraveMarkerBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_278183_().m_60918_(SoundType.f_56736_).m_60978_(1.0F)));

  //以下为腐烂树木的注册
  //木头
  public static final RegistryObject<Block> ROTTEN_LOG_BLOCK = BLOCKS.register("rotten_log", () -> tklog(MapColor.f_283825_, MapColor.f_283819_));

  //去皮
  public static final RegistryObject<Block> ROTTEN_WOOD_BLOCK = BLOCKS.register("rotten_wood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
  /**
   * Mirrors the nightmare stripped log with identical tklog arguments, so rotten and nightmare
   * logs cannot be told apart by their properties.
   */
  public static final RegistryObject<Block> STRIPPED_ROTTEN_LOG_BLOCK = BLOCKS.register("stripped_rotten_log", () -> tklog(MapColor.f_283825_, MapColor.f_283819_));
  /**
   * Same values as ROTTEN_WOOD_BLOCK, with one map color on every axis.
   */
  public static final RegistryObject<Block> STRIPPED_ROTTEN_WOOD_BLOCK = BLOCKS.register("stripped_rotten_wood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));

  //木材
  public static final RegistryObject<Block> ROTTEN_PLANKS_BLOCK = BLOCKS.register("rotten_planks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2F, 3F).m_60918_(SoundType.f_56736_).m_278183_()));
  /**
   * Depends on ROTTEN_PLANKS_BLOCK being registered first, just as the nightmare stairs depend on
   * their planks.
   */
  public static final RegistryObject<Block> ROTTEN_STAIRS_BLOCK = BLOCKS.register("rotten_stairs", () -> new StairBlock(ROTTEN_PLANKS_BLOCK.get().m_49966_(), Block.Properties.m_60926_(ROTTEN_PLANKS_BLOCK.get())));
  public static final RegistryObject<Block> ROTTEN_SLAB_BLOCK = BLOCKS.register("rotten_slab", () -> new SlabBlock(Block.Properties.m_60926_(ROTTEN_PLANKS_BLOCK.get())));
  /**
   * Reads the rotten planks' color through m_284356_; every other value matches the nightmare
   * fence.
   */
  public static final RegistryObject<Block> ROTTEN_FENCE_BLOCK = BLOCKS.register("rotten_fence", () -> new FenceBlock(BlockBehaviour.Properties.m_284310_().m_284180_(ROTTEN_PLANKS_BLOCK.get().m_284356_())
    .m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60913_(2F, 3F).m_60918_(SoundType.f_56736_).m_278183_()));
  /**
   * Uses TheKeeperWoodTypes.ROTTEN where the nightmare gate uses NIGHTMARE; the other values
   * match.
   */
  public static final RegistryObject<Block> ROTTEN_FENCE_GATE_BLOCK = BLOCKS.register("rotten_fence_gate", () -> new FenceGateBlock(BlockBehaviour.Properties.m_284310_().m_284180_(ROTTEN_PLANKS_BLOCK.get().m_284356_())
    .m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60913_(2F, 3F).m_278183_(), TheKeeperWoodTypes.ROTTEN));
  /**
   * TheKeeperBlockSetTypes.ROTTEN is shared with the rotten trapdoor, plate and button.
   */
  public static final RegistryObject<Block> ROTTEN_DOOR_BLOCK = BLOCKS.register("rotten_door", () -> new DoorBlock(BlockBehaviour.Properties.m_284310_().m_284180_(ROTTEN_PLANKS_BLOCK.get().m_284356_())
    .m_280658_(NoteBlockInstrument.BASS).m_60978_(3F).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY), TheKeeperBlockSetTypes.ROTTEN));
  /**
   * As with the nightmare trapdoor, never is passed to m_60922_ and the color is fixed at
   * f_283825_.
   */
  public static final RegistryObject<Block> ROTTEN_TRAPDOOR_BLOCK = BLOCKS.register("rotten_trapdoor", () -> new TrapDoorBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
    .m_280658_(NoteBlockInstrument.BASS).m_60978_(3F).m_60955_().m_60922_(TheKeeperBlocks::never).m_278183_(), TheKeeperBlockSetTypes.ROTTEN));
  /**
   * Same plate setup as the nightmare plate, with the color read from the rotten planks and the
   * ROTTEN block set type.
   */
  public static final RegistryObject<Block> ROTTEN_PRESSURE_PLATE_BLOCK = BLOCKS.register("rotten_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
    BlockBehaviour.Properties.m_284310_().m_284180_(ROTTEN_PLANKS_BLOCK.get().m_284356_()).m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(0.5F)
      .m_278183_().m_278166_(PushReaction.DESTROY), TheKeeperBlockSetTypes.ROTTEN));
  //按钮
  public static final RegistryObject<Block> ROTTEN_BUTTON_BLOCK = BLOCKS.register("rotten_button", () -> new ButtonBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_),
    TheKeeperBlockSetTypes.ROTTEN, 30, true));
  //牌子
  public static final RegistryObject<Block> ROTTEN_SIGN_BLOCK = BLOCKS.register("rotten_sign", () -> new RottenStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_), TheKeeperWoodTypes.ROTTEN));
  /**
   * The four rotten sign variants copy properties from the same vanilla blocks as the nightmare
   * ones and take TheKeeperWoodTypes.ROTTEN.
   */
  public static final RegistryObject<Block> ROTTEN_WALL_SIGN_BLOCK = BLOCKS.register("rotten_wall_sign", () -> new RottenWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_), TheKeeperWoodTypes.ROTTEN));
  public static final RegistryObject<Block> ROTTEN_HANGING_SIGN_BLOCK = BLOCKS.register("rotten_hanging_sign", () -> new RottenHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_), TheKeeperWoodTypes.ROTTEN));
  public static final RegistryObject<Block> ROTTEN_WALL_HANGING_SIGN_BLOCK = BLOCKS.register("rotten_wall_hanging_sign", () -> new RottenWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_), TheKeeperWoodTypes.ROTTEN));

  //石化灰岩（石质框架）
  public static final RegistryObject<Block> GRAYSTONE_BLOCK = BLOCKS.register("graystone", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM)
    .m_60999_().m_60913_(1.5F, 6F)));
  /**
   * The stairs take graystone's default state and copy all its properties, so graystone must be
   * registered before them.
   */
  public static final RegistryObject<Block> GRAYSTONE_STAIRS_BLOCK = BLOCKS.register("graystone_stairs", () -> new StairBlock(GRAYSTONE_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(GRAYSTONE_BLOCK.get())));
  public static final RegistryObject<Block> GRAYSTONE_SLAB_BLOCK = BLOCKS.register("graystone_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(GRAYSTONE_BLOCK.get())));
  /**
   * The wall also copies graystone's properties, so m_60999_ and the (1.5F, 6F) pair carry over
   * unchanged.
   */
  public static final RegistryObject<Block> GRAYSTONE_WALL_BLOCK = BLOCKS.register("graystone_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(GRAYSTONE_BLOCK.get())));
  /**
   * Same property values as graystone but built separately. Its stairs, slab and wall below each
   * read the bricks through get().
   */
  public static final RegistryObject<Block> GRAYSTONE_BRICKS_BLOCK = BLOCKS.register("graystone_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM)
    .m_60999_().m_60913_(1.5F, 6F)));
  public static final RegistryObject<Block> GRAYSTONE_BRICKS_STAIRS_BLOCK = BLOCKS.register("graystone_bricks_stairs", () -> new StairBlock(GRAYSTONE_BRICKS_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(GRAYSTONE_BRICKS_BLOCK.get())));
  public static final RegistryObject<Block> GRAYSTONE_BRICKS_SLAB_BLOCK = BLOCKS.register("graystone_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(GRAYSTONE_BRICKS_BLOCK.get())));
  public static final RegistryObject<Block> GRAYSTONE_BRICKS_WALL_BLOCK = BLOCKS.register("graystone_bricks_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(GRAYSTONE_BRICKS_BLOCK.get())));
  /**
   * Chiseled bricks repeat the graystone values and have no stairs, slab or wall of their own.
   */
  public static final RegistryObject<Block> CHISELED_GRAYSTONE_BRICKS_BLOCK = BLOCKS.register("chiseled_graystone_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM)
    .m_60999_().m_60913_(1.5F, 6F)));
  /**
   * Uses the same MapColor f_283947_ and values as graystone. Its variants below copy it through
   * get(), so this entry must stay above them.
   */
  public static final RegistryObject<Block> BLACK_COBBLESTONE_BLOCK = BLOCKS.register("black_cobblestone", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM)
    .m_60999_().m_60913_(1.5F, 6F)));
  public static final RegistryObject<Block> BLACK_COBBLESTONE_STAIRS_BLOCK = BLOCKS.register("black_cobblestone_stairs", () -> new StairBlock(BLACK_COBBLESTONE_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(BLACK_COBBLESTONE_BLOCK.get())));
  public static final RegistryObject<Block> BLACK_COBBLESTONE_SLAB_BLOCK = BLOCKS.register("black_cobblestone_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(BLACK_COBBLESTONE_BLOCK.get())));
  public static final RegistryObject<Block> BLACK_COBBLESTONE_WALL_BLOCK = BLOCKS.register("black_cobblestone_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(BLACK_COBBLESTONE_BLOCK.get())));

  //特殊泥土/泥块
  public static final RegistryObject<Block> DARK_GRASS_BLOCK = BLOCKS.register("dark_grass", DarkGrassBlock::new);
  /**
   * Constructor reference: DarkDirtBlock chooses its own properties in its no-argument
   * constructor, as DarkGrassBlock does for DARK_GRASS_BLOCK.
   */
  public static final RegistryObject<Block> DARK_DIRT_BLOCK = BLOCKS.register("dark_dirt", DarkDirtBlock::new);
  /**
   * ClumpOfSoulMudBlock likewise builds its own properties without arguments.
   */
  public static final RegistryObject<Block> CLUMP_OF_SOUL_MUD_BLOCK = BLOCKS.register("clump_of_soul_mud", ClumpOfSoulMudBlock::new);

  //石化灰岩矿物
  public static final RegistryObject<Block> GRAYSTONE_COAL_ORE = BLOCKS.register("graystone_coal_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49997_), UniformInt.m_146622_(0, 2)));
  /**
   * Copies properties from Blocks.f_49996_, but as a plain Block it has no experience range. The
   * coal ore, by contrast, draws from 0 to 2 inclusive through UniformInt.
   */
  public static final RegistryObject<Block> GRAYSTONE_IRON_ORE = BLOCKS.register("graystone_iron_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)));
  /**
   * Also a plain Block, with properties copied from Blocks.f_152505_ and no experience range.
   */
  public static final RegistryObject<Block> GRAYSTONE_COPPER_ORE = BLOCKS.register("graystone_copper_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152505_)));
  public static final RegistryObject<Block> GRAYSTONE_GOLD_ORE = BLOCKS.register("graystone_gold_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49995_)));
  /**
   * RedStoneOreBlock with properties copied from Blocks.f_50173_; no UniformInt is passed here.
   */
  public static final RegistryObject<Block> GRAYSTONE_REDSTONE_ORE = BLOCKS.register("graystone_redstone_ore", () -> new RedStoneOreBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50173_)));
  /**
   * Experience comes from UniformInt.m_146622_(3, 7), uniform and inclusive at both ends, so each
   * draw is 3, 4, 5, 6 or 7; the diamond ore uses the same range.
   */
  public static final RegistryObject<Block> GRAYSTONE_EMERALD_ORE = BLOCKS.register("graystone_emerald_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50264_), UniformInt.m_146622_(3, 7)));
  /**
   * The lapis range of 2 to 5 sits between coal's 0 to 2 and the 3 to 7 of emerald and diamond.
   */
  public static final RegistryObject<Block> GRAYSTONE_LAPIS_ORE = BLOCKS.register("graystone_lapis_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50059_), UniformInt.m_146622_(2, 5)));
  public static final RegistryObject<Block> GRAYSTONE_DIAMOND_ORE = BLOCKS.register("graystone_diamond_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_), UniformInt.m_146622_(3, 7)));

  // 树叶
  public static final RegistryObject<Block> NIGHTMARE_LEAVES_BLOCK = BLOCKS.register("nightmare_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_)
    .m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_56740_).m_60955_().m_60922_(TheKeeperBlocks::ocelotOrParrot).m_60960_((state, level, pos) -> false)
    .m_60971_((state, level, pos) -> false).m_278183_()));
  // 树苗
  public static final RegistryObject<Block> NIGHTMARE_SAPLING_BLOCK = BLOCKS.register("nightmare_sapling", () -> new SaplingBlock(new NightmareTreeGrower(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_)
    .m_60910_().m_60966_().m_60977_().m_60918_(SoundType.f_56740_).m_278183_()));

  // 腐烂树叶
  public static final RegistryObject<Block> ROTTEN_LEAVES_BLOCK = BLOCKS.register("rotten_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_)
    .m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_56740_).m_60955_().m_60922_(TheKeeperBlocks::ocelotOrParrot).m_60960_((state, level, pos) -> false)
    .m_60971_((state, level, pos) -> false).m_278183_()));
  // 腐烂树苗
  public static final RegistryObject<Block> ROTTEN_SAPLING_BLOCK = BLOCKS.register("rotten_sapling", () -> new SaplingBlock(new RottenTreeGrower(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_)
    .m_60910_().m_60966_().m_60977_().m_60918_(SoundType.f_56740_).m_278183_()));

  // 白草
  public static final RegistryObject<Block> WHITE_GRASS_PLANT_BLOCK = BLOCKS.register("white_grass", () -> new WhiteGrassPlantBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_()
    .m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ).m_60955_()));
  //白高草
  public static final RegistryObject<Block> WHITE_TALL_GRASS_PLANT_BLOCK = BLOCKS.register("white_tall_grass", () -> new WhiteTallGrassPlantBlock(BlockBehaviour.Properties.m_284310_()
    .m_280170_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ).m_60955_()));

  //腐气土
  public static final RegistryObject<Block> ROT_DIRT_BLOCK = BLOCKS.register("rot_dirt", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)));

  //腐气苔石
  public static final RegistryObject<Block> ROT_MOSS_BLOCK = BLOCKS.register("rot_moss", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152544_)));

  //腐气石
  public static final RegistryObject<Block> ROT_STONE_BLOCK = BLOCKS.register("rot_stone", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

  //绯红草
  public static final RegistryObject<Block> CRIMSON_GRASS_PLANT_BLOCK = BLOCKS.register("crimson_grass", () -> new CrimsonGrassPlantBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_()
    .m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ).m_60955_()));
  //绯红高草
  public static final RegistryObject<Block> CRIMSON_TALL_GRASS_PLANT_BLOCK = BLOCKS.register("crimson_tall_grass", () -> new CrimsonTallGrassPlantBlock(BlockBehaviour.Properties.m_284310_().m_60910_()
    .m_280170_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ).m_60955_()));
  //白麦
  public static final RegistryObject<Block> WHITE_WHEAT_BLOCK = BLOCKS.register("white_wheat_crop", () -> new WhiteWheatCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)
    .m_60955_().m_60910_()));

  // 腐气藤
  public static final RegistryObject<Block> ROT_VINES_BLOCK = BLOCKS.register("rot_vines", () -> new RotVinesBlock());
  /**
   * Paired with ROT_VINES_BLOCK above. Both are built without arguments, so their properties are
   * set inside RotVinesBlock and RotVinesPlantBlock.
   */
  public static final RegistryObject<Block> ROT_VINES_PLANT_BLOCK = BLOCKS.register("rot_vines_plant", () -> new RotVinesPlantBlock());

  //干草块（特殊）
  public static final RegistryObject<Block> WHITE_HAY_BLOCK = BLOCKS.register("white_hay", () -> new HayBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283779_)
    .m_280658_(NoteBlockInstrument.BANJO).m_60978_(0.5F).m_60918_(SoundType.f_56740_)));

  // 腐肉堆
  public static final RegistryObject<Block> PILE_OF_ROTTEN_MEAT_BLOCK = BLOCKS.register("pile_of_rotten_meat", () -> new PileOfRottenMeatBlock());

  // 深渊地板
  public static final RegistryObject<Block> NIGHTMARE_BOTTOM_BLOCK = BLOCKS.register("nightmare_bottom", () -> new NightmareBottomBlock());

  /**
   * 流体池
   */
  //静水
  public static final RegistryObject<LiquidBlock> STAGNANT_WATER = BLOCKS.register("stagnant_water", StagnantWaterBlock::new);

  //灵魂泥
  public static final RegistryObject<LiquidBlock> SOUL_MUD = BLOCKS.register("soul_mud", SoulMudBlock::new);
  //绯红腐液
  public static final RegistryObject<LiquidBlock> CRIMSON_ROT = BLOCKS.register("crimson_rot", CrimsonRotBlock::new);

  /**
   * 结构甜点岛方块
   */
  //白支撑柱
  public static final RegistryObject<Block> WHITE_CANDY_BLOCK = BLOCKS.register("white_candy_block", () -> candyblock(MapColor.f_283942_));
  //浅灰支撑柱
  public static final RegistryObject<Block> LIGHT_GRAY_CANDY_BLOCK = BLOCKS.register("light_gray_candy_block", () -> candyblock(MapColor.f_283779_));
  //灰支撑柱
  public static final RegistryObject<Block> GRAY_CANDY_BLOCK = BLOCKS.register("gray_candy_block", () -> candyblock(MapColor.f_283818_));
  //黑支撑柱
  public static final RegistryObject<Block> BLACK_CANDY_BLOCK = BLOCKS.register("black_candy_block", () -> candyblock(MapColor.f_283927_));
  //棕支撑柱
  public static final RegistryObject<Block> BROWN_CANDY_BLOCK = BLOCKS.register("brown_candy_block", () -> candyblock(MapColor.f_283748_));
  //红支撑柱块
  public static final RegistryObject<Block> RED_CANDY_BLOCK = BLOCKS.register("red_candy_block", () -> candyblock(MapColor.f_283913_));
  //橙支撑柱块
  public static final RegistryObject<Block> ORANGE_CANDY_BLOCK = BLOCKS.register("orange_candy_block", () -> candyblock(MapColor.f_283750_));
  //黄支撑柱块
  public static final RegistryObject<Block> YELLOW_CANDY_BLOCK = BLOCKS.register("yellow_candy_block", () -> candyblock(MapColor.f_283832_));
  //黄绿支撑柱块
  public static final RegistryObject<Block> LIME_CANDY_BLOCK = BLOCKS.register("lime_candy_block", () -> candyblock(MapColor.f_283916_));
  //绿支撑柱块
  public static final RegistryObject<Block> GREEN_CANDY_BLOCK = BLOCKS.register("green_candy_block", () -> candyblock(MapColor.f_283784_));
  //蓝绿支撑柱块
  public static final RegistryObject<Block> CYAN_CANDY_BLOCK = BLOCKS.register("cyan_candy_block", () -> candyblock(MapColor.f_283772_));
  //浅蓝支撑柱块
  public static final RegistryObject<Block> LIGHT_BLUE_CANDY_BLOCK = BLOCKS.register("light_blue_candy_block", () -> candyblock(MapColor.f_283869_));
  //蓝支撑柱块
  public static final RegistryObject<Block> BLUE_CANDY_BLOCK = BLOCKS.register("blue_candy_block", () -> candyblock(MapColor.f_283743_));
  //紫支撑柱块
  public static final RegistryObject<Block> PURPLE_CANDY_BLOCK = BLOCKS.register("purple_candy_block", () -> candyblock(MapColor.f_283889_));
  //品支撑柱块
  public static final RegistryObject<Block> MAGENTA_CANDY_BLOCK = BLOCKS.register("magenta_candy_block", () -> candyblock(MapColor.f_283931_));
  //蔷薇支撑柱块
  public static final RegistryObject<Block> PINK_CANDY_BLOCK = BLOCKS.register("pink_candy_block", () -> candyblock(MapColor.f_283765_));
  //巧克力块
  public static final RegistryObject<Block> CHOCOLATE_BLOCK = BLOCKS.register("chocolate_block", () -> chocoblock(MapColor.f_283748_));

  //噩梦床结构方块
  public static final RegistryObject<Block> NIGHTMARE_BED_BLOCK = BLOCKS.register("nightmare_bed", () -> new NightmareBedBlock(BlockBehaviour.Properties.m_284310_()
    .m_60978_(0.2F).m_60918_(SoundType.f_56736_).m_60955_()));

  /**
   * 特殊功能方块
   */
  //可占用锻造炉
  public static final RegistryObject<Block> POSSESSING_FLAME_FURNACE_BLOCK = BLOCKS.register("possessing_flame_furnace", () -> new PossessingFlameFurnaceBlock(BlockBehaviour.Properties
    .m_60926_(Blocks.f_50094_).m_60978_(3.5F).m_60953_((p) -> p.m_61143_(PossessingFlameFurnaceBlock.LIT) ? 13 : 0)));
  //意志之焰
  public static final RegistryObject<Block> FLAME_OF_WILL_BLOCK = BLOCKS.register("flame_of_will", () -> new FlameOfWillBlock(BlockBehaviour.Properties.m_284310_()
    .m_60978_(3.5F).m_60918_(SoundType.f_56736_).m_60953_((p) -> 12)));
  //流体供能方块
  public static final RegistryObject<Block> FLUID_SUPPLY_CORE_BLOCK = BLOCKS.register("fluid_supply_core", () -> new FluidSupplyCoreBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50061_)));

  //占用载体
  public static final RegistryObject<Block> POSSESSING_STAND_BLOCK = BLOCKS.register("possessing_stand", () -> new PossessingStandBlock(BlockBehaviour.Properties.m_284310_()
    .m_60978_(1.5F).m_60918_(SoundType.f_56736_).m_60955_()));


  /**
   * 魔术蜡烛系列
   */

  //魔术蜡烛
  public static final RegistryObject<Block> MAGIC_CANDLE_BLOCK = BLOCKS.register("magic_candle", () -> new MagicCandleBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152482_).m_60953_((p) -> 12).m_60955_()));
  //祝福魔术蜡烛
  public static final RegistryObject<Block> WARDING_MAGIC_CANDLE_BLOCK = BLOCKS.register("warding_magic_candle", () -> new MagicCandleBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152482_).m_60953_((p) -> 15).m_60955_()));
  //杀戮魔术蜡烛
  public static final RegistryObject<Block> EVIL_MAGIC_CANDLE_BLOCK = BLOCKS.register("evil_magic_candle", () -> new MagicCandleBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152482_).m_60953_((p) -> 3).m_60955_()));

}
