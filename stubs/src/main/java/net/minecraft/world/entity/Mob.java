// Stand-in for net.minecraft.world.entity.Mob (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

/**
 * A living entity with AI: goal and target selectors (registered from the constructor), a target, navigation,
 * move/look controls and sensing. The server AI step ticks selectors, navigation and controls.
 */
public abstract class Mob extends LivingEntity {
    /** lookControl */
    protected LookControl lookControl;
    /** moveControl */
    protected MoveControl f_21342_;
    /** navigation */
    protected PathNavigation f_21344_;
    /** goalSelector */
    public final GoalSelector f_21345_;
    /** targetSelector */
    public final GoalSelector f_21346_;
    /** xpReward */
    protected int f_21364_;
    private final Sensing sensing;
    private final float[] handDropChances = {0.085F, 0.085F};
    private final float[] armorDropChances = {0.085F, 0.085F, 0.085F, 0.085F};
    @Nullable
    private LivingEntity target;
    private boolean noAi;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.lookControl = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = m_6037_(level);
        this.sensing = new Sensing(this);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    /** createMobAttributes() */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    /** registerGoals(): subclasses add their goals here */
    protected void m_8099_() {
    }

    /** createNavigation(Level) */
    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    /** getNavigation() */
    public PathNavigation m_21573_() {
        return f_21344_;
    }

    /** getMoveControl() */
    public MoveControl m_21566_() {
        return f_21342_;
    }

    /** getLookControl() */
    public LookControl m_21563_() {
        return lookControl;
    }

    /** getSensing() */
    public Sensing m_21574_() {
        return sensing;
    }

    // ---- target ---------------------------------------------------------------------------------------------------

    /** getTarget() */
    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    /** setTarget(LivingEntity): posts LivingChangeTargetEvent (cancel = target unchanged) */
    public void m_6710_(@Nullable LivingEntity newTarget) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, newTarget);
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            this.target = event.getNewTarget();
        }
    }

    /** doHurtTarget(Entity): ATTACK_DAMAGE as mob-attack damage, with ATTACK_KNOCKBACK */
    @Override
    public boolean m_7327_(Entity target) {
        AttributeInstance damageAttribute = m_21051_(Attributes.f_22281_);
        float damage = damageAttribute == null ? 0.0F : (float) damageAttribute.m_22135_();
        AttributeInstance knockbackAttribute = m_21051_(Attributes.f_22282_);
        float knockback = knockbackAttribute == null ? 0.0F : (float) knockbackAttribute.m_22135_();
        boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
        if (hurt) {
            if (knockback > 0.0F && target instanceof LivingEntity living) {
                double yaw = Math.toRadians(m_146908_());
                living.m_147240_(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
            }
            m_21335_(target);
        }
        return hurt;
    }

    // ---- AI step --------------------------------------------------------------------------------------------------

    /** isEffectiveAi(): server side and AI enabled */
    @Override
    public boolean m_21515_() {
        return super.m_21515_() && !noAi;
    }

    /** serverAiStep(): selectors (fully on every other tick, by server tick and id), navigation, custom step, controls */
    @Override
    protected final void serverAiStep() {
        MinecraftServer server = m_9236_().m_7654_();
        int parity = (server == null ? 0 : server.m_129921_()) + m_19879_();
        if (parity % 2 != 0 && f_19797_ > 1) {
            f_21346_.tickRunningGoals(false);
            f_21345_.tickRunningGoals(false);
        } else {
            f_21346_.tick();
            f_21345_.tick();
        }
        f_21344_.tick();
        m_8024_();
        f_21342_.m_8126_();
        lookControl.tick();
    }

    /** customServerAiStep() */
    protected void m_8024_() {
    }

    /** setNoAi(boolean) */
    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    /** isNoAi() */
    public boolean m_21525_() {
        return noAi;
    }

    // ---- spawning and persistence ---------------------------------------------------------------------------------

    /** finalizeSpawn(level, difficulty, reason, spawnData, tag): returns the spawn data */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        return spawnData;
    }

    /** populateDefaultEquipmentSlots(random, difficulty): no default gear in the stand-in */
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    /** removeWhenFarAway(distanceToClosestPlayer) */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    /** requiresCustomPersistence() */
    public boolean m_8023_() {
        return false;
    }

    /** setDropChance(EquipmentSlot, chance) */
    public void m_21409_(EquipmentSlot slot, float chance) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
            handDropChances[slot.m_20749_()] = chance;
        } else {
            armorDropChances[slot.m_20749_()] = chance;
        }
    }

    /** getEquipmentDropChance(EquipmentSlot) */
    public float getEquipmentDropChance(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? handDropChances[slot.m_20749_()] : armorDropChances[slot.m_20749_()];
    }

    /**
     * dropCustomDeathLoot(source): each equipment stack drops when its chance is above 1, or when a player caused
     * the death and a random roll is under the chance (a chance of 0 never drops).
     */
    @Override
    protected void dropCustomDeathLoot(DamageSource source) {
        super.dropCustomDeathLoot(source);
        boolean byPlayer = source.m_7639_() instanceof Player;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            float chance = getEquipmentDropChance(slot);
            if (!stack.m_41619_() && (chance > 1.0F || byPlayer && m_217043_().m_188501_() < chance)) {
                m_19983_(stack);
                m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    /** wantsToPickUp(ItemStack) */
    public boolean m_7252_(ItemStack stack) {
        return false;
    }

    // ---- interaction and sounds -----------------------------------------------------------------------------------

    /** interact(Player, InteractionHand): a mob answers with {@code m_6071_} (mobInteract) */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        return m_6071_(player, hand);
    }

    /** mobInteract(Player, InteractionHand) */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** getAmbientSound(): none in the stand-in */
    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("NoAI", noAi);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.noAi = tag.m_128471_("NoAI");
        this.persistenceRequired = tag.m_128471_("PersistenceRequired");
    }
}
