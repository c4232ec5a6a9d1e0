// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.StandInTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The per-block behaviour that the world calls through a block's states. Every method here has a
 * plain default; blocks override what they need.
 */
public abstract class BlockBehaviour {
    /** properties */
    protected final Properties f_60439_;

    public BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    /** properties(): the settings this block was made with */
    public Properties properties() {
        return f_60439_;
    }

    /** randomTick(state, level, pos, random): called for blocks made with randomTicks() */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** use(state, level, pos, player, hand, hit): right-click on the block */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                     BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** updateShape(state, direction, neighborState, level, pos, neighborPos): the state after a neighbour changed */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    /** tick(state, level, pos, random): a scheduled tick for this block is due */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /**
     * onRemove(state, level, pos, newState, isMoving): the block at pos is being replaced by newState; when the
     * block itself changes, its block entity goes
     */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasBlockEntity() && !state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    /**
     * getDrops(state, lootParams): rolls the block's loot table data/<ns>/loot_tables/blocks/<id>.json; nothing
     * without one, except for the game's own (minecraft) blocks, whose tables the game holds and the stand-in mostly
     * does not: one of the block's own item. Nothing for blocks made with noLootTable().
     */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        if (f_60439_.noLootTable) {
            return List.of();
        }
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256747_).m_7981_(state.m_60734_());
        MinecraftServer server = params.m_287258_() == null ? null : params.m_287258_().m_7654_();
        if (id != null && server != null) {
            LootTable table = server.m_278653_().m_278676_(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()));
            if (table != LootTable.f_79105_) {
                LootParams lootParams = params.m_287286_(LootContextParams.f_81461_, state).m_287235_(LootContextParamSets.f_81421_);
                return table.m_287195_(lootParams);
            }
        }
        ItemStack stack = new ItemStack(state.m_60734_());
        return stack.m_41619_() || id == null || !id.m_135827_().equals("minecraft") ? List.of() : List.of(stack);
    }

    /** entityInside(state, level, pos, entity): an entity's box touches this block */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /** getShape(state, level, pos, context): a full cube */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    /** getCollisionShape(state, level, pos, context): the shape, or empty for noCollission() blocks */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60439_.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    /** getRenderShape(state) */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /** rotate(state, rotation) */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    /** mirror(state, mirror) */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    /** canSurvive(state, level, pos) */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /** getFluidState(state): no fluid */
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    /** canBeReplaced(state, placeContext) */
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return f_60439_.replaceable;
    }

    /** canBeReplaced(state, fluid) */
    public boolean m_5946_(BlockState state, Fluid fluid) {
        return f_60439_.replaceable || !f_60439_.hasCollision;
    }

    /** A state-based test set on Properties (isSuffocating, isViewBlocking, ...). */
    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    /** A state-based test with one more argument (isValidSpawn takes the entity type). */
    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
    }

    /** How a block's model is randomly shifted inside its cell. */
    public enum OffsetType {
        NONE,
        XZ,
        XYZ
    }

    /** The settings a block is made with; each setter records its value and returns this. */
    public static class Properties {
        Function<BlockState, MapColor> mapColor = state -> MapColor.NONE;
        boolean hasCollision = true;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        boolean canOcclude = true;
        boolean isAir;
        boolean ignitedByLava;
        boolean liquid;
        boolean forceSolidOn;
        boolean replaceable;
        boolean noLootTable;
        PushReaction pushReaction = PushReaction.NORMAL;
        OffsetType offsetType = OffsetType.NONE;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (state, level, pos, type) -> true;
        StatePredicate isSuffocating = (state, level, pos) -> true;
        StatePredicate isViewBlocking = (state, level, pos) -> true;

        private Properties() {
        }

        /** of(): fresh default settings */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** copy(block): the same settings as an existing block */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.f_60439_;
            Properties p = new Properties();
            p.mapColor = from.mapColor;
            p.hasCollision = from.hasCollision;
            p.soundType = from.soundType;
            p.lightEmission = from.lightEmission;
            p.explosionResistance = from.explosionResistance;
            p.destroyTime = from.destroyTime;
            p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            p.isRandomlyTicking = from.isRandomlyTicking;
            p.canOcclude = from.canOcclude;
            p.isAir = from.isAir;
            p.ignitedByLava = from.ignitedByLava;
            p.liquid = from.liquid;
            p.forceSolidOn = from.forceSolidOn;
            p.replaceable = from.replaceable;
            p.noLootTable = from.noLootTable;
            p.pushReaction = from.pushReaction;
            p.offsetType = from.offsetType;
            p.instrument = from.instrument;
            p.isValidSpawn = from.isValidSpawn;
            p.isSuffocating = from.isSuffocating;
            p.isViewBlocking = from.isViewBlocking;
            return p;
        }

        /** mapColor(color) */
        public Properties m_284180_(MapColor color) {
            this.mapColor = state -> color;
            return this;
        }

        /** mapColor(stateToColor) */
        public Properties m_284495_(Function<BlockState, MapColor> stateToColor) {
            this.mapColor = stateToColor;
            return this;
        }

        /** noCollission(): no collision box; also stops occlusion */
        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** noOcclusion() */
        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** sound(soundType) */
        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        /** lightLevel(stateToLight) */
        public Properties m_60953_(ToIntFunction<BlockState> stateToLight) {
            this.lightEmission = stateToLight;
            return this;
        }

        /** strength(destroyTime, explosionResistance) */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** strength(value): same destroy time and explosion resistance */
        public Properties m_60978_(float value) {
            return m_60913_(value, value);
        }

        /** instabreak(): destroy time 0 */
        public Properties m_60966_() {
            return m_60978_(0.0F);
        }

        /** randomTicks() */
        public Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        /** requiresCorrectToolForDrops() */
        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        /** ignitedByLava() */
        public Properties m_278183_() {
            this.ignitedByLava = true;
            return this;
        }

        /** liquid() */
        public Properties m_278788_() {
            this.liquid = true;
            return this;
        }

        /** forceSolidOn() */
        public Properties m_280606_() {
            this.forceSolidOn = true;
            return this;
        }

        /** replaceable() */
        public Properties m_280170_() {
            this.replaceable = true;
            return this;
        }

        /** noLootTable(): the block drops nothing */
        public Properties m_222994_() {
            this.noLootTable = true;
            return this;
        }

        /** pushReaction(reaction) */
        public Properties m_278166_(PushReaction reaction) {
            this.pushReaction = reaction;
            return this;
        }

        /** offsetType(type) */
        public Properties m_222979_(OffsetType type) {
            this.offsetType = type;
            return this;
        }

        /** instrument(instrument) */
        public Properties m_280658_(NoteBlockInstrument instrument) {
            this.instrument = instrument;
            return this;
        }

        /** isValidSpawn(predicate) */
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> predicate) {
            this.isValidSpawn = predicate;
            return this;
        }

        /** isSuffocating(predicate) */
        public Properties m_60960_(StatePredicate predicate) {
            this.isSuffocating = predicate;
            return this;
        }

        /** isViewBlocking(predicate) */
        public Properties m_60971_(StatePredicate predicate) {
            this.isViewBlocking = predicate;
            return this;
        }

        /** air(): the block is air (no collision, replaceable) */
        public Properties air() {
            this.isAir = true;
            this.hasCollision = false;
            this.canOcclude = false;
            this.replaceable = true;
            return this;
        }

        // Readable getters of the recorded settings.
        public boolean hasCollision() { return hasCollision; }
        public PushReaction pushReaction() { return pushReaction; }
    }

    /** What every block state answers, mostly by asking its block. */
    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        /** asState() */
        protected abstract BlockState m_7160_();

        /** getBlock() */
        public Block m_60734_() {
            return f_61112_;
        }

        /** is(block) */
        public boolean m_60713_(Block block) {
            return f_61112_ == block;
        }

        /** is(tag): the block is a member of the block tag */
        public boolean m_204336_(TagKey<Block> tag) {
            ResourceLocation id = BuiltInRegistries.registry(Registries.f_256747_).m_7981_(f_61112_);
            return id != null && StandInTags.contains(tag, id);
        }

        /** isAir() */
        public boolean m_60795_() {
            return f_61112_.f_60439_.isAir;
        }

        /** getFluidState() */
        public FluidState m_60819_() {
            return f_61112_.m_5888_(m_7160_());
        }

        /** getCollisionShape(level, pos) */
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5939_(m_7160_(), level, pos, CollisionContext.m_82749_());
        }

        /** isSolidRender(level, pos): an occluding full block */
        public boolean m_60804_(BlockGetter level, BlockPos pos) {
            return f_61112_.f_60439_.canOcclude && f_61112_.f_60439_.hasCollision && !f_61112_.f_60439_.isAir;
        }

        /** getDestroySpeed(level, pos): the destroy time; negative means unbreakable */
        public float m_60800_(BlockGetter level, BlockPos pos) {
            return f_61112_.f_60439_.destroyTime;
        }

        /** canBeReplaced(placeContext) */
        public boolean m_60629_(BlockPlaceContext context) {
            return f_61112_.m_6864_(m_7160_(), context);
        }

        /** canBeReplaced(fluid) */
        public boolean m_60722_(Fluid fluid) {
            return f_61112_.m_5946_(m_7160_(), fluid);
        }

        /** canBeReplaced() */
        public boolean m_247087_() {
            return f_61112_.f_60439_.replaceable;
        }

        /** liquid() */
        public boolean m_278721_() {
            return f_61112_.f_60439_.liquid;
        }

        /** canSurvive(level, pos) */
        public boolean m_60710_(LevelReader level, BlockPos pos) {
            return f_61112_.m_7898_(m_7160_(), level, pos);
        }

        /** rotate(rotation) */
        public BlockState m_60717_(Rotation rotation) {
            return f_61112_.m_6843_(m_7160_(), rotation);
        }

        /** isRandomlyTicking(): whether random ticks reach this block */
        public boolean isRandomlyTicking() {
            return f_61112_.f_60439_.isRandomlyTicking;
        }

        /** getLightEmission() */
        public int getLightEmission() {
            return f_61112_.f_60439_.lightEmission.applyAsInt(m_7160_());
        }

        /** use(level, player, hand, hit): a player's right-click on this block at hit's position */
        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return f_61112_.m_6227_(m_7160_(), level, hit.m_82425_(), player, hand, hit);
        }

        /** hasBlockEntity(): the block makes a block entity */
        public boolean hasBlockEntity() {
            return f_61112_ instanceof EntityBlock;
        }

        /** getMapColor() */
        public MapColor getMapColor() {
            return f_61112_.f_60439_.mapColor.apply(m_7160_());
        }
    }
}
