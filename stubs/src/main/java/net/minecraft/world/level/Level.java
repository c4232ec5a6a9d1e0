// Stand-in for net.minecraft.world.level.Level (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * One world (dimension): block states and block entities by position (absent = air), entities, game and day time, a
 * seeded random and the client-side flag. No terrain, light, physics or chunks: every position is "loaded".
 */
public abstract class Level implements LevelAccessor {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));

    /** Flags of setBlock: 1 = tell neighbours, 2 = send to clients (and update neighbour shapes), 16 = no shape updates. */
    private static final int UPDATE_CLIENTS = 2;
    private static final int UPDATE_KNOWN_SHAPE = 16;
    private static final int MAX_SHAPE_UPDATE_DEPTH = 512;

    /** Holders for biome keys that no data registered (one per key, so holders compare by identity). */
    private static final Map<ResourceKey<Biome>, Holder<Biome>> UNREGISTERED_BIOMES = new ConcurrentHashMap<>();

    /** isClientSide */
    public final boolean f_46443_;
    /** random (seeded) */
    public final RandomSource f_46441_;

    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final List<ScheduledFluidTick> fluidTicks = new ArrayList<>();
    private final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Map<BlockPos, Integer> lightOverrides = new HashMap<>();
    private final GameRules ownGameRules = new GameRules();
    private final WorldBorder worldBorder = new WorldBorder();
    private final RecipeManager ownRecipes = new RecipeManager();
    private ResourceKey<Biome> biome = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains"));
    private long gameTime;
    private long dayTime;
    private int shapeUpdateDepth;
    private DamageSources damageSources;
    private float difficulty = 2.0F;

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, boolean isClientSide, long seed) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.f_46443_ = isClientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    /** A level with the overworld's dimension type and seed 0. */
    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this(dimension, DimensionType.OVERWORLD, isClientSide, 0L);
    }

    // ---- identity ------------------------------------------------------------------------------------------------

    /** dimension() */
    public ResourceKey<Level> m_46472_() { return dimension; }

    /** dimensionType() */
    public DimensionType m_6042_() { return dimensionType; }

    /** isClientSide() */
    public boolean m_5776_() { return f_46443_; }

    /** getServer(): the server running this level (null on the client) */
    @Nullable
    public MinecraftServer m_7654_() { return null; }

    /** registryAccess() */
    @Override
    public RegistryAccess m_9598_() { return RegistryAccess.BUILT_IN; }

    /** getRecipeManager() */
    public RecipeManager m_7465_() {
        MinecraftServer server = m_7654_();
        return server != null ? server.getRecipeManager() : ownRecipes;
    }

    /** getGameRules() */
    public GameRules m_46469_() {
        MinecraftServer server = m_7654_();
        return server != null ? server.getGameRules() : ownGameRules;
    }

    /** getRandom() */
    @Override
    public RandomSource m_213780_() { return f_46441_; }

    /** getWorldBorder() */
    public WorldBorder m_6857_() { return worldBorder; }

    /** damageSources(): the factory of this level's damage sources */
    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(m_9598_());
        return damageSources;
    }

    /** getCurrentDifficultyAt(pos): the same everywhere, the level's difficulty (default 2, normal) */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty); }

    // ---- time ----------------------------------------------------------------------------------------------------

    /** getGameTime(): ticks since the level started */
    public long m_46467_() { return gameTime; }

    /** getDayTime(): the time of day, 0..24000 per day (not wrapped) */
    public long m_46468_() { return dayTime; }

    /** Sets the time of day (what /time set does). */
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    // ---- height and chunks ---------------------------------------------------------------------------------------

    /** getMinBuildHeight() */
    @Override
    public int m_141937_() { return dimensionType.minY(); }

    /** getMaxBuildHeight(): one above the highest y that holds blocks */
    @Override
    public int m_151558_() { return dimensionType.minY() + dimensionType.height(); }

    /** isOutsideBuildHeight(y) */
    public boolean m_151562_(int y) { return y < m_141937_() || y >= m_151558_(); }

    /** getSeaLevel() */
    public int m_5736_() { return 63; }

    /** getChunk(chunkX, chunkZ): chunks are not simulated; every chunk exists */
    public LevelChunk m_6325_(int chunkX, int chunkZ) { return new LevelChunk(this, chunkX, chunkZ); }

    /** isLoaded(pos): inside the build height (every chunk counts as loaded) */
    public boolean m_46749_(BlockPos pos) { return !m_151562_(pos.m_123342_()); }

    /** mayInteract(player, pos): inside the world border */
    public boolean m_7966_(Player player, BlockPos pos) { return worldBorder.m_61937_(pos); }

    // ---- blocks --------------------------------------------------------------------------------------------------

    /** getBlockState(pos): AIR where nothing was set */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    /** getFluidState(pos): the fluid of the block state there */
    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /** getBlockEntity(pos), or null */
    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * setBlockEntity(blockEntity): keeps it at its own position (replacing one there), binds it to this level and
     * calls Forge's onLoad.
     */
    public void m_151523_(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.m_58899_().m_7949_();
        BlockEntity old = blockEntities.put(pos, blockEntity);
        if (old == blockEntity) return;
        if (old != null) old.m_7651_();
        blockEntity.m_142339_(this);
        blockEntity.m_6339_();
        blockEntity.onLoad();
    }

    /** removeBlockEntity(pos) */
    public void m_46747_(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.m_7651_();
    }

    /**
     * setBlock(pos, state, flags): stores the state, calls the old block's onRemove and keeps block entities in step
     * (an EntityBlock gets a new one from newBlockEntity). A state holding a fluid schedules that fluid's tick after
     * its getTickDelay (as a placed liquid block does). With flag 2 (and not 16) the six neighbours get
     * updateShape and take the state it returns. Returns false when outside the build height or nothing changed.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151562_(pos.m_123342_())) return false;
        BlockPos key = pos.m_7949_();
        BlockState old = m_8055_(key);
        if (old == state) return false;
        if (state.m_60734_() == Blocks.f_50016_) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        boolean blockChanged = old.m_60734_() != state.m_60734_();
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, key, state, false);
        }
        if (blockChanged && blockEntities.containsKey(key)) {
            m_46747_(key);
        }
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity existing = blockEntities.get(key);
            if (existing == null) {
                BlockEntity created = entityBlock.m_142194_(key, state);
                if (created != null) m_151523_(created);
            } else {
                existing.m_155250_(state);
            }
        }
        FluidState fluid = state.m_60819_();
        if (!fluid.m_76178_()) {
            scheduleTick(key, fluid.m_76152_(), fluid.m_76152_().m_6718_(this));
        }
        if ((flags & UPDATE_CLIENTS) != 0 && (flags & UPDATE_KNOWN_SHAPE) == 0 && shapeUpdateDepth < MAX_SHAPE_UPDATE_DEPTH) {
            updateNeighbourShapes(key, state, flags);
        }
        return true;
    }

    /** Each neighbour re-computes its state against the changed block (updateShape) and keeps the result. */
    private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags) {
        shapeUpdateDepth++;
        try {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                if (neighbour.m_60795_()) continue;
                BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos);
                if (updated != neighbour) {
                    m_7731_(neighbourPos, updated, flags & ~1);
                }
            }
        } finally {
            shapeUpdateDepth--;
        }
    }

    /** setBlockAndUpdate(pos, state): setBlock with flags 3 */
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** destroyBlock(pos, dropBlock) */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return m_46953_(pos, dropBlock, null); }

    /**
     * destroyBlock(pos, dropBlock, entity): replaces the block with air (hardness is ignored); on the server with
     * dropBlock its drops (Block.getDrops with the entity and no tool) are popped as item entities.
     */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (dropBlock && this instanceof ServerLevel serverLevel) {
            BlockEntity blockEntity = m_7702_(pos);
            for (ItemStack drop : Block.m_49874_(state, serverLevel, pos, blockEntity, entity, ItemStack.f_41583_)) {
                Block.m_49840_(this, pos, drop);
            }
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** sendBlockUpdated(pos, oldState, newState, flags): tells clients; the stand-in has no connection */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** scheduleTick(pos, block, delay): the block's tick runs after delay level ticks if the block is still there */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay));
    }

    /** scheduleTick(pos, fluid, delay): the fluid's tick runs after delay level ticks if that fluid is still there */
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
        fluidTicks.add(new ScheduledFluidTick(pos.m_7949_(), fluid, gameTime + delay));
    }

    /** isEmptyBlock(pos) */
    @Override
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    /**
     * getHeightmapPos(type, pos): the position above the highest non-air block of the column (the minimum build
     * height when the column is empty).
     */
    @Override
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int x = pos.m_123341_();
        int z = pos.m_123343_();
        int top = m_141937_() - 1;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos at = entry.getKey();
            if (at.m_123341_() == x && at.m_123343_() == z && at.m_123342_() > top && type.counts(entry.getValue())) {
                top = at.m_123342_();
            }
        }
        return new BlockPos(x, top + 1, z);
    }

    /** All stored non-air block states by position (read-only view, for tests). */
    public Map<BlockPos, BlockState> blockStates() { return Collections.unmodifiableMap(blocks); }

    // ---- biome and light -----------------------------------------------------------------------------------------

    /** getBiome(pos): the level's biome (one per level; see setBiome), from the biome registry when it is there */
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return BuiltInRegistries.registry(Registries.f_256952_).m_203636_(biome)
                .<Holder<Biome>>map(holder -> holder)
                .orElseGet(() -> UNREGISTERED_BIOMES.computeIfAbsent(biome, key -> new Holder.Reference<>(key, new Biome())));
    }

    /** Sets the biome of the whole level (default minecraft:plains). */
    public void setBiome(ResourceKey<Biome> biome) { this.biome = biome; }

    /**
     * getMaxLocalRawBrightness(pos): 15 where the sky is open above pos, 0 under a block (no light engine); tests can
     * set a value per position with setLight.
     */
    @Override
    public int m_46803_(BlockPos pos) {
        Integer light = lightOverrides.get(pos);
        if (light != null) return light;
        return m_5452_(Heightmap.Types.WORLD_SURFACE_WG, pos).m_123342_() <= pos.m_123342_() ? 15 : 0;
    }

    // ---- entities ------------------------------------------------------------------------------------------------

    /** addFreshEntity(entity): the level keeps it and ticks it (false if it is already here or removed) */
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    /** getEntitiesOfClass(type, box, filter): entities of the class whose bounding box meets the box */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && isHere(entity) && entity.m_20191_().m_82381_(box)) {
                T typed = type.cast(entity);
                if (filter.test(typed)) found.add(typed);
            }
        }
        return found;
    }

    /** getEntitiesOfClass(type, box) */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    /** The players in this level. */
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof Player player && isHere(player)) players.add(player);
        }
        return players;
    }

    /** All entities of the level (a copy, without removed ones or ones that moved to another level). */
    public List<Entity> allEntities() {
        List<Entity> present = new ArrayList<>();
        for (Entity entity : entities) {
            if (isHere(entity)) present.add(entity);
        }
        return present;
    }

    /** The entities of this level as a live view, as the host's entity lookup is: removing one meanwhile fails. */
    protected Iterable<Entity> liveEntities() {
        return () -> entities.stream().filter(this::isHere).iterator();
    }

    /** A removed entity leaves the level at once, as the host's entity callback takes it out of the lookup. */
    public void entityRemoved(Entity entity) {
        entities.remove(entity);
    }

    /** Not removed and still in this level (an entity teleported away keeps its old entry until the next tick). */
    private boolean isHere(Entity entity) {
        return !entity.m_213877_() && entity.m_9236_() == this;
    }

    /** explode(source, x, y, z, radius, interaction): no blocks or entities are affected (no physics) */
    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return new Explosion(this, source, x, y, z, radius);
    }

    // ---- sounds and particles ------------------------------------------------------------------------------------

    /** playSound(except, pos, sound, source, volume, pitch): recorded, not played */
    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    /** playSound(except, x, y, z, sound, source, volume, pitch): recorded, not played */
    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    /** The sounds played so far, in order (for tests). */
    public List<SoundEvent> playedSounds() { return Collections.unmodifiableList(playedSounds); }

    /** addParticle(particle, x, y, z, dx, dy, dz): nothing is drawn */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    // ---- ticking -------------------------------------------------------------------------------------------------

    /**
     * One level tick, as the host runs it: LevelTickEvent START, time advances, due scheduled block and fluid ticks,
     * entity ticks (removed entities are dropped), block entity tickers (from the block's getTicker), LevelTickEvent END.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        dayTime++;
        runScheduledTicks();
        for (Entity entity : new ArrayList<>(entities)) {
            if (isHere(entity)) entity.m_8119_();
        }
        entities.removeIf(entity -> !isHere(entity));
        tickBlockEntities();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }

    private void runScheduledTicks() {
        if (!(this instanceof ServerLevel serverLevel)) return;
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
            ScheduledTick tick = it.next();
            if (tick.dueTime <= gameTime) {
                due.add(tick);
                it.remove();
            }
        }
        for (ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos);
            if (state.m_60713_(tick.block)) {
                tick.block.m_213897_(state, serverLevel, tick.pos, f_46441_);
            }
        }
        List<ScheduledFluidTick> dueFluids = new ArrayList<>();
        fluidTicks.removeIf(tick -> tick.dueTime <= gameTime && dueFluids.add(tick));
        for (ScheduledFluidTick tick : dueFluids) {
            FluidState fluid = m_6425_(tick.pos);
            if (fluid.m_76152_() == tick.fluid && tick.fluid instanceof FlowingFluid flowing) {
                flowing.tick(this, tick.pos, fluid);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntities() {
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockPos pos = blockEntity.m_58899_();
            if (blockEntities.get(pos) != blockEntity) continue;
            BlockState state = m_8055_(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
                if (ticker != null) ticker.m_155252_(this, pos, state, blockEntity);
            }
        }
    }

    private record ScheduledTick(BlockPos pos, Block block, long dueTime) {
    }

    private record ScheduledFluidTick(BlockPos pos, Fluid fluid, long dueTime) {
    }

    /** How an explosion treats blocks. */
    public enum ExplosionInteraction {
        NONE
    }
}
