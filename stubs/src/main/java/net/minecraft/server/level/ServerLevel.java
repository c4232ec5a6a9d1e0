// Stand-in for net.minecraft.server.level.ServerLevel (host API, built from the mod's calls; no host code).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;

/** A level run by a server (never client-side): adds the server, saved data and the server-only lookups. */
public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private ChunkGenerator chunkGenerator;
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType dimensionType, long seed) {
        super(dimension, dimensionType, false, seed);
        this.server = server;
    }

    /** getServer() */
    @Override
    public MinecraftServer m_7654_() { return server; }

    /** tick(), then the host's entity tracking (ChunkMap): no chunks, so each player of the level sees each entity */
    @Override
    public void tick() {
        super.tick();
        List<ServerPlayer> players = m_6907_();
        for (Entity entity : allEntities()) {
            if (entity instanceof ServerPlayer) continue;
            Set<ServerPlayer> seen = seenBy.computeIfAbsent(entity, e -> new HashSet<>());
            for (ServerPlayer player : players) if (seen.add(player)) entity.m_6457_(player);
        }
        seenBy.entrySet().removeIf(entry -> {
            boolean gone = entry.getKey().m_213877_() || entry.getKey().m_9236_() != this;
            entry.getValue().removeIf(player -> {
                boolean unseen = gone || !players.contains(player);
                if (unseen) entry.getKey().m_6452_(player);
                return unseen;
            });
            return gone;
        });
    }

    /** getChunkSource().getGenerator(): the generator its dimension data named (null for the built-in overworld) */
    public ChunkGenerator chunkGenerator() { return chunkGenerator; }

    public void setChunkGenerator(ChunkGenerator chunkGenerator) { this.chunkGenerator = chunkGenerator; }

    /** getDataStorage(): this level's saved data */
    public DimensionDataStorage m_8895_() { return dataStorage; }

    /** players(): the server players in this level */
    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : allEntities()) {
            if (entity instanceof ServerPlayer player) players.add(player);
        }
        return players;
    }

    /** getEntity(uuid): the entity of this level with that UUID, or null */
    @Nullable
    public Entity m_8791_(UUID uuid) {
        for (Entity entity : allEntities()) {
            if (uuid.equals(entity.m_20148_())) return entity;
        }
        return null;
    }

    /** getEntities(): every entity of this level (getAll is live) */
    public LevelEntityGetter<Entity> m_142646_() {
        return this::liveEntities;
    }

    /** sendParticles(particle, x, y, z, count, dx, dy, dz, speed): nothing is sent (no clients); returns count */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
                                                   double dx, double dy, double dz, double speed) {
        return count;
    }

    /** One random tick at pos, as chunk ticking gives it (on demand): randomTick of a randomly ticking block. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.isRandomlyTicking()) state.m_60734_().m_213898_(state, this, pos, f_46441_);
    }

    /** hasChunkAt(pos): every chunk counts as loaded */
    public boolean m_46805_(BlockPos pos) { return true; }

    /** noCollision(entity): no block with a collision shape overlaps the entity's bounding box */
    public boolean m_45786_(Entity entity) {
        AABB box = entity.m_20191_();
        int minX = (int) Math.floor(box.f_82288_);
        int minY = (int) Math.floor(box.f_82289_);
        int minZ = (int) Math.floor(box.f_82290_);
        int maxX = (int) Math.ceil(box.f_82291_) - 1;
        int maxY = (int) Math.ceil(box.f_82292_) - 1;
        int maxZ = (int) Math.ceil(box.f_82293_) - 1;
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(minX, minY, minZ), new BlockPos(maxX, maxY, maxZ))) {
            if (!m_8055_(pos).m_60812_(this, pos).m_83281_()) return false;
        }
        return true;
    }
}
