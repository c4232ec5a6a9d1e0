// Stand-in for net.minecraft.world.entity.Entity (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A thing in a level: position, rotation, motion, size (from its type), fire, air, removal and Forge's persistent
 * data. No physics: {@code move} shifts the position by the vector, nothing falls or collides.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid;

    /** random (seeded from the level's random, so a seeded level gives repeatable entities) */
    public final RandomSource f_19796_;
    /** tickCount */
    public int f_19797_;
    /** invulnerableTime (damage cooldown ticks) */
    public int f_19802_;
    /** hurtMarked (motion must be sent to clients) */
    public boolean f_19864_;

    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private boolean onGround;
    private boolean noGravity;
    private boolean swimming;
    private boolean sprinting;
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    private int airSupply = 300;
    @Nullable
    private Component customName;
    @Nullable
    private RemovalReason removalReason;
    @Nullable
    private CompoundTag persistentData;
    @Nullable
    private Collection<ItemEntity> captureDrops;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19796_ = RandomSource.m_216335_(level == null ? System.nanoTime()
                : (long) level.f_46441_.m_188503_(Integer.MAX_VALUE) << 31 ^ level.f_46441_.m_188503_(Integer.MAX_VALUE));
        this.uuid = UUID.randomUUID();
        this.m_8097_();
    }

    // ---- level, identity, type, names --------------------------------------------------------------------------

    /** level() */
    public Level m_9236_() {
        return level;
    }

    /** setLevel(Level) — stand-in: used when an entity moves to another level */
    public void setLevel(Level level) {
        this.level = level;
    }

    /** getId() */
    public int m_19879_() {
        return id;
    }

    /** getUUID() */
    public UUID m_20148_() {
        return uuid;
    }

    /** getType() */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getName(): the custom name, or the type's name */
    public Component m_7755_() {
        return customName != null ? customName : Component.m_237115_(type.getDescriptionId());
    }

    /** getDisplayName() */
    public Component m_5446_() {
        return m_7755_();
    }

    /** setCustomName(Component) */
    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    /** Forge getPersistentData(): a tag kept with the entity for mods */
    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    /** damageSources(): the level's damage source factory */
    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    /** getRandom() */
    public RandomSource m_217043_() {
        return f_19796_;
    }

    // ---- position and rotation ---------------------------------------------------------------------------------

    /** getX() */
    public final double m_20185_() {
        return x;
    }

    /** getY() */
    public final double m_20186_() {
        return y;
    }

    /** getZ() */
    public final double m_20189_() {
        return z;
    }

    /** getY(scale): the height at a fraction of the bounding box */
    public double m_20227_(double scale) {
        return y + m_20206_() * scale;
    }

    /** getEyeY() */
    public final double m_20188_() {
        return y + getEyeHeight();
    }

    /** getEyeHeight(): 0.85 of the type's height */
    public float getEyeHeight() {
        return m_20206_() * 0.85F;
    }

    /** position() */
    public final Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** getPosition(float partialTick): between the last tick's position and this one (none is kept: this one) */
    public final Vec3 m_20318_(float partialTick) {
        return m_20182_();
    }

    /** getEyePosition(float partialTick): likewise, at eye height */
    public final Vec3 m_20299_(float partialTick) {
        return new Vec3(x, m_20188_(), z);
    }

    /** blockPosition() */
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /** setPos(x, y, z) */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo(x, y, z, yRot, xRot) */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    /** teleportTo(x, y, z) */
    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
    }

    /** getYRot() */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot(float) */
    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot)) {
            this.yRot = yRot;
        }
    }

    /** getXRot() */
    public float m_146909_() {
        return xRot;
    }

    /** setXRot(float) */
    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot)) {
            this.xRot = xRot;
        }
    }

    /** getLookAngle(): unit vector from the rotation */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        double horizontal = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    /** getDirection(): the horizontal direction the entity faces */
    public Direction m_6350_() {
        int index = Math.floorMod((int) Math.floor(yRot / 90.0D + 0.5D), 4);
        switch (index) {
            case 0: return Direction.SOUTH;
            case 1: return Direction.WEST;
            case 2: return Direction.NORTH;
            default: return Direction.EAST;
        }
    }

    // ---- size and distance -------------------------------------------------------------------------------------

    /** getBbWidth() */
    public final float m_20205_() {
        return type.getWidth();
    }

    /** getBbHeight() */
    public final float m_20206_() {
        return type.getHeight();
    }

    /** getBoundingBox(): from the position and the type's size */
    public final AABB m_20191_() {
        double half = m_20205_() / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    /** distanceTo(Entity) */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** distanceToSqr(Entity) */
    public double m_20280_(Entity other) {
        return distanceToSqr(other.x, other.y, other.z);
    }

    /** distanceToSqr(x, y, z) */
    public double distanceToSqr(double ox, double oy, double oz) {
        double dx = x - ox;
        double dy = y - oy;
        double dz = z - oz;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- motion ------------------------------------------------------------------------------------------------

    /** getDeltaMovement() */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement(Vec3) */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement(x, y, z) */
    public void m_20334_(double dx, double dy, double dz) {
        m_20256_(new Vec3(dx, dy, dz));
    }

    /** move(MoverType, Vec3): shifts the position by the vector (no collisions in the stand-in) */
    public void m_6478_(MoverType type, Vec3 movement) {
        m_6034_(x + movement.f_82479_, y + movement.f_82480_, z + movement.f_82481_);
    }

    /** moveRelative(speed, input): adds the input, turned by the yaw and scaled, to the motion */
    public void m_19920_(float speed, Vec3 input) {
        double lengthSqr = input.f_82479_ * input.f_82479_ + input.f_82480_ * input.f_82480_ + input.f_82481_ * input.f_82481_;
        if (lengthSqr < 1.0E-7D) {
            return;
        }
        double scale = (lengthSqr > 1.0D ? 1.0D / Math.sqrt(lengthSqr) : 1.0D) * speed;
        double ix = input.f_82479_ * scale;
        double iy = input.f_82480_ * scale;
        double iz = input.f_82481_ * scale;
        double sin = Math.sin(Math.toRadians(yRot));
        double cos = Math.cos(Math.toRadians(yRot));
        m_20334_(deltaMovement.f_82479_ + ix * cos - iz * sin, deltaMovement.f_82480_ + iy,
                deltaMovement.f_82481_ + iz * cos + ix * sin);
    }

    /** onGround() */
    public boolean m_20096_() {
        return onGround;
    }

    /** setOnGround(boolean) */
    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    /** setNoGravity(boolean) */
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** isNoGravity() */
    public boolean isNoGravity() {
        return noGravity;
    }

    /** setMaxUpStep(float) */
    public void m_274367_(float maxUpStep) {
    }

    /** isPushable() */
    public boolean m_6094_() {
        return false;
    }

    /** causeFallDamage(fallDistance, multiplier, source) */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    /** checkFallDamage(y, onGround, state, pos) */
    protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
    }

    // ---- fluids, air, fire, posture ----------------------------------------------------------------------------

    /** isInWater(): water at the block position */
    public boolean m_20069_() {
        return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_);
    }

    /** isInWaterRainOrBubble() (rain and bubble columns are not modelled) */
    public boolean m_20070_() {
        return m_20069_();
    }

    /** Forge isInFluidType(): any fluid at the block position */
    public boolean isInFluidType() {
        return !level.m_6425_(m_20183_()).m_76178_();
    }

    /** updateSwimming() */
    public void m_5844_() {
    }

    /** isSwimming() */
    public boolean m_6069_() {
        return swimming;
    }

    /** setSwimming(boolean) */
    public void m_20282_(boolean swimming) {
        this.swimming = swimming;
    }

    /** isSprinting() */
    public boolean m_20142_() {
        return sprinting;
    }

    /** setSprinting(boolean) */
    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** isShiftKeyDown() */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown(boolean) */
    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** getAirSupply() */
    public int m_20146_() {
        return airSupply;
    }

    /** setAirSupply(int) */
    public void m_20301_(int air) {
        this.airSupply = air;
    }

    /** getMaxAirSupply() */
    public int m_6062_() {
        return 300;
    }

    /** setSecondsOnFire(int): never lowers the remaining fire */
    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        if (remainingFireTicks < ticks) {
            remainingFireTicks = ticks;
        }
    }

    /** clearFire() */
    public void m_20095_() {
        remainingFireTicks = 0;
    }

    /** isOnFire() */
    public boolean m_6060_() {
        return !type.fireImmune() && remainingFireTicks > 0;
    }

    /** isSpectator() */
    public boolean m_5833_() {
        return false;
    }

    // ---- life ----------------------------------------------------------------------------------------------------

    /** tick(): baseTick, then (as moving does) entityInside of each block the bounding box touches */
    public void m_8119_() {
        baseTick();
        checkInsideBlocks();
    }

    /** checkInsideBlocks() */
    protected void checkInsideBlocks() {
        AABB box = m_20191_().m_82400_(-1.0E-7D);
        for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274561_(box.f_82288_, box.f_82289_, box.f_82290_),
                BlockPos.m_274561_(box.f_82291_, box.f_82292_, box.f_82293_))) {
            if (m_213877_()) return;
            BlockState state = level.m_8055_(pos);
            state.m_60734_().m_7892_(state, level, pos.m_7949_(), this);
        }
    }

    /** baseTick(): tick count, swimming state (updateSwimming) and fire countdown */
    public void baseTick() {
        f_19797_++;
        m_5844_();
        if (remainingFireTicks > 0) {
            remainingFireTicks = type.fireImmune() ? Math.max(0, remainingFireTicks - 4) : remainingFireTicks - 1;
        }
    }

    /** hurt(DamageSource, amount): plain entities take no damage */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** kill() */
    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    /** isAlive() */
    public boolean m_6084_() {
        return !m_213877_();
    }

    /** discard() */
    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** remove(RemovalReason) */
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
            if (level != null) level.entityRemoved(this);
        }
    }

    /** isRemoved() */
    public boolean m_213877_() {
        return removalReason != null;
    }

    /** startSeenByPlayer(ServerPlayer) */
    public void m_6457_(ServerPlayer player) {
    }

    /** stopSeenByPlayer(ServerPlayer) */
    public void m_6452_(ServerPlayer player) {
    }

    /** getAddEntityPacket(): the stand-in has no network, so none */
    @Nullable
    public Packet<ClientGamePacketListener> m_5654_() {
        return null;
    }

    /** playerTouch(Player): a player's box touches this entity */
    public void m_6123_(Player player) {
    }

    /** interact(Player, InteractionHand): plain entities do not react */
    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // ---- sounds, messages, drops -------------------------------------------------------------------------------

    /** playSound(SoundEvent, volume, pitch): silent in the stand-in */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /** getSoundSource() */
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /** sendSystemMessage(Component): plain entities ignore messages */
    public void m_213846_(Component message) {
    }

    /** spawnAtLocation(ItemStack) */
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        if (captureDrops != null) {
            captureDrops.add(item);
        } else {
            level.m_7967_(item);
        }
        return item;
    }

    /** The drops being collected now, or null when not collecting (Forge captureDrops()). */
    @Nullable
    public Collection<ItemEntity> captureDrops() {
        return captureDrops;
    }

    /** Forge captureDrops(list): starts (non-null) or ends (null) collecting spawned drops; returns the old list */
    @Nullable
    public Collection<ItemEntity> captureDrops(@Nullable Collection<ItemEntity> drops) {
        Collection<ItemEntity> old = this.captureDrops;
        this.captureDrops = drops;
        return old;
    }

    // ---- save data ---------------------------------------------------------------------------------------------

    /** defineSynchedData() */
    protected abstract void m_8097_();

    /** readAdditionalSaveData(CompoundTag) */
    protected abstract void m_7378_(CompoundTag tag);

    /** addAdditionalSaveData(CompoundTag) */
    protected abstract void m_7380_(CompoundTag tag);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type.getDescriptionId() + " #" + id + " at " + x + ", " + y + ", " + z + "]";
    }

    /** Why an entity left its level. */
    public enum RemovalReason {
        KILLED,
        DISCARDED,
        UNLOADED_TO_CHUNK,
        UNLOADED_WITH_PLAYER,
        CHANGED_DIMENSION
    }
}
