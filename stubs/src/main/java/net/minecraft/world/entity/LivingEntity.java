// Stand-in for net.minecraft.world.entity.LivingEntity (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fluids.FluidType;

/**
 * An entity with health, attributes, effects and equipment. {@code hurt} runs Forge's pipeline (attack, hurt,
 * damage events, then health, then death with its death and drops events); effects tick on the server side.
 * Armour and resistance do not reduce damage in the stand-in.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final ItemStack[] armorItems = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
    private float health;
    private float absorptionAmount;
    private boolean dead;
    private int deathTime;
    private float lastHurt;
    @Nullable
    private DamageSource lastDamageSource;
    @Nullable
    private LivingEntity lastHurtByMob;
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Multimap<Attribute, AttributeModifier>> appliedModifiers = new EnumMap<>(EquipmentSlot.class);
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    @Nullable
    private InteractionHand usedItemHand;
    private float speed;

    /** yBodyRot */
    public float f_20883_;
    /** yHeadRot */
    public float f_20885_;
    /** hurtTime */
    public int f_20916_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = m_21233_();
    }

    /** createLivingAttributes(): the attributes every living entity has (with Forge's swim speed once registered) */
    public static AttributeSupplier.Builder m_21183_() {
        AttributeSupplier.Builder builder = AttributeSupplier.m_22244_()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_);
        if (ForgeMod.SWIM_SPEED.isPresent()) {
            builder.m_22266_(ForgeMod.SWIM_SPEED.get());
        }
        return builder;
    }

    @Override
    protected void m_8097_() {
    }

    // ---- tick ----------------------------------------------------------------------------------------------------

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(this));
        super.m_8119_();
        updatingUsingItem();
        detectEquipmentUpdates();
        m_8107_();
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (f_20916_ > 0) {
            f_20916_--;
        }
        if (f_19802_ > 0) {
            f_19802_--;
        }
        if (m_21224_()) {
            tickDeath();
        }
        tickEffects();
        if (!m_9236_().f_46443_ && m_6084_()) {
            breathe();
        }
    }

    /** Forge's breathing: air runs out while the eyes are in a fluid it can drown in (drown damage at -20) */
    private void breathe() {
        FluidState eyes = m_9236_().m_6425_(BlockPos.m_274561_(m_20185_(), m_20188_(), m_20189_()));
        if (!eyes.m_76178_() && canDrownInFluidType(eyes.m_76152_().getFluidType())) {
            m_20301_(m_20146_() - 1);
            if (m_20146_() <= -20) {
                m_20301_(0);
                m_6469_(m_269291_().drown(), 2.0F);
            }
        } else if (m_20146_() < m_6062_()) {
            m_20301_(Math.min(m_20146_() + 4, m_6062_()));
        }
    }

    /** aiStep(): the server AI step when alive and the AI is effective, then travel (no physics; no input) */
    public void m_8107_() {
        if (!m_21224_() && m_21515_()) {
            serverAiStep();
        }
        m_7023_(new Vec3(0.0D, 0.0D, 0.0D));
    }

    /** serverAiStep() */
    protected void serverAiStep() {
    }

    /** isEffectiveAi(): the server side runs the AI */
    public boolean m_21515_() {
        return !m_9236_().f_46443_;
    }

    /** travel(Vec3 input): no physics in the stand-in */
    public void m_7023_(Vec3 input) {
    }

    /** tickDeath(): removes the body 20 ticks after death */
    protected void tickDeath() {
        deathTime++;
        if (deathTime >= 20 && !m_213877_()) {
            m_142687_(RemovalReason.KILLED);
        }
    }

    // ---- health ---------------------------------------------------------------------------------------------------

    /** getHealth() */
    public float m_21223_() {
        return health;
    }

    /** setHealth(float): clamped to [0, max health] */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /** getMaxHealth(): the MAX_HEALTH attribute */
    public final float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** heal(amount): posts LivingHealEvent (cancel = no healing) */
    public void m_5634_(float amount) {
        LivingHealEvent event = new LivingHealEvent(this, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        amount = event.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        float current = m_21223_();
        if (current > 0.0F) {
            m_21153_(current + amount);
        }
    }

    /** getAbsorptionAmount() */
    public float m_6103_() {
        return absorptionAmount;
    }

    /** setAbsorptionAmount(float) */
    public void m_7911_(float amount) {
        this.absorptionAmount = Math.max(0.0F, amount);
    }

    /** isDeadOrDying() */
    public boolean m_21224_() {
        return m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && m_21223_() > 0.0F;
    }

    @Override
    public boolean m_6094_() {
        return m_6084_() && !m_5833_();
    }

    // ---- damage and death -----------------------------------------------------------------------------------------

    /**
     * hurt(source, amount): LivingAttackEvent (cancel = no damage); the damage cooldown; LivingHurtEvent (amount,
     * cancel); absorption; LivingDamageEvent (amount, cancel); health; then, at no health, {@code m_6667_} (die).
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!(this instanceof Player) && postAttackEvent(source, amount)) {
            return false;
        }
        if (m_9236_().f_46443_ || m_213877_() || m_21224_()) {
            return false;
        }
        if (amount < 0.0F) {
            amount = 0.0F;
        }
        boolean freshHit = true;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
            freshHit = false;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            actuallyHurt(source, amount);
            f_20916_ = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity livingAttacker) {
            m_6703_(livingAttacker);
        }
        if (freshHit) {
            f_19864_ = true;
            if (attacker != null) {
                double dx = attacker.m_20185_() - m_20185_();
                double dz = attacker.m_20189_() - m_20189_();
                if (dx * dx + dz * dz >= 1.0E-4D) {
                    m_147240_(0.4D, dx, dz);
                }
            }
        }
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    /** Posts LivingAttackEvent (Forge's first hurt step); true when a listener cancelled it. */
    protected boolean postAttackEvent(DamageSource source, float amount) {
        return MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
    }

    /** actuallyHurt(source, amount): the Forge hurt/damage events, absorption, then health */
    protected void actuallyHurt(DamageSource source, float amount) {
        lastDamageSource = source;
        LivingHurtEvent hurtEvent = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurtEvent)) {
            return;
        }
        amount = hurtEvent.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        float afterAbsorption = Math.max(amount - m_6103_(), 0.0F);
        m_7911_(m_6103_() - (amount - afterAbsorption));
        LivingDamageEvent damageEvent = new LivingDamageEvent(this, source, afterAbsorption);
        if (MinecraftForge.EVENT_BUS.post(damageEvent)) {
            return;
        }
        afterAbsorption = damageEvent.getAmount();
        if (afterAbsorption != 0.0F) {
            m_21153_(m_21223_() - afterAbsorption);
        }
    }

    /** knockback(strength, x, z): pushes away from (x, z), less with knockback resistance */
    public void m_147240_(double strength, double dx, double dz) {
        AttributeInstance resistance = m_21051_(Attributes.f_22278_);
        strength *= 1.0D - (resistance == null ? 0.0D : resistance.m_22135_());
        if (strength <= 0.0D) {
            return;
        }
        double length = Math.sqrt(dx * dx + dz * dz);
        if (length < 1.0E-4D) {
            return;
        }
        Vec3 motion = m_20184_();
        double pushX = dx / length * strength;
        double pushZ = dz / length * strength;
        m_20334_(motion.f_82479_ / 2.0D - pushX,
                m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_,
                motion.f_82481_ / 2.0D - pushZ);
    }

    /**
     * die(source): posts LivingDeathEvent (cancel = stays as it is); otherwise marks it dead and drops its loot,
     * posting LivingDropsEvent with the collected item entities (cancel = nothing dropped).
     */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        if (m_213877_() || dead) {
            return;
        }
        dead = true;
        if (!m_9236_().f_46443_) {
            dropAllDeathLoot(source);
        }
    }

    /** dropAllDeathLoot(source): collects the drops and posts LivingDropsEvent before adding them to the level */
    protected void dropAllDeathLoot(DamageSource source) {
        captureDrops(new ArrayList<>());
        dropCustomDeathLoot(source);
        Collection<ItemEntity> drops = captureDrops(null);
        if (drops == null) {
            drops = new ArrayList<>();
        }
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) {
            for (ItemEntity drop : drops) {
                m_9236_().m_7967_(drop);
            }
        }
    }

    /** dropCustomDeathLoot(source): loot tables are not rolled for entities in the stand-in */
    protected void dropCustomDeathLoot(DamageSource source) {
    }

    /** kill(): generic kill damage of any amount */
    @Override
    public void m_6074_() {
        m_6469_(m_269291_().genericKill(), Float.MAX_VALUE);
    }

    /** getLastDamageSource() */
    @Nullable
    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    /** getLastHurtByMob() */
    @Nullable
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    /** setLastHurtByMob(LivingEntity) */
    public void m_6703_(@Nullable LivingEntity attacker) {
        this.lastHurtByMob = attacker;
    }

    /** setLastHurtMob(Entity) */
    public void m_21335_(Entity target) {
    }

    /** doHurtTarget(Entity): plain living entities only note the target */
    public boolean m_7327_(Entity target) {
        m_21335_(target);
        return false;
    }

    /** canAttackType(EntityType) */
    public boolean m_6549_(EntityType<?> type) {
        return true;
    }

    /** canAttack(LivingEntity): alive, and not a creative or spectator player */
    public boolean m_6779_(LivingEntity target) {
        if (target instanceof Player player && (player.m_7500_() || player.m_5833_())) {
            return false;
        }
        return target.m_6084_();
    }

    /** getHurtSound(source): none in the stand-in */
    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    /** getDeathSound(): none in the stand-in */
    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    // ---- attributes -----------------------------------------------------------------------------------------------

    /** getAttributes() */
    public AttributeMap m_21204_() {
        return attributes;
    }

    /** getAttribute(Attribute): null when this entity does not have it */
    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    /** getAttributeValue(Attribute) */
    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    // ---- effects --------------------------------------------------------------------------------------------------

    /** tickEffects(): server side; each effect ticks once, expired ones are removed with their removal hook */
    protected void tickEffects() {
        if (m_9236_().f_46443_) {
            return;
        }
        for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
            MobEffectInstance instance = activeEffects.get(effect);
            if (instance == null) {
                continue;
            }
            if (!instance.m_19552_(this, () -> { })) {
                if (activeEffects.get(effect) == instance) {
                    activeEffects.remove(effect);
                    onEffectRemoved(instance);
                }
            }
        }
    }

    /** getActiveEffects() */
    public Collection<MobEffectInstance> m_21220_() {
        return Collections.unmodifiableCollection(new ArrayList<>(activeEffects.values()));
    }

    /** hasEffect(MobEffect) */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect(MobEffect): null when absent */
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** addEffect(MobEffectInstance) */
    public boolean m_7292_(MobEffectInstance instance) {
        return m_147207_(instance, null);
    }

    /**
     * addEffect(instance, source): MobEffectEvent.Applicable (DENY refuses), MobEffectEvent.Added, then a new
     * effect is stored (its add hook runs) or merged into the old one (remove + add hooks on a change).
     */
    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        if (!m_7301_(instance)) {
            return false;
        }
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            instance.m_19544_().m_6385_(this, m_21204_(), instance.m_19564_());
            return true;
        }
        int oldAmplifier = old.m_19564_();
        if (old.m_19558_(instance)) {
            old.m_19544_().m_6386_(this, m_21204_(), oldAmplifier);
            old.m_19544_().m_6385_(this, m_21204_(), old.m_19564_());
            return true;
        }
        return false;
    }

    /** canBeAffected(instance): MobEffectEvent.Applicable decides (DENY = no, otherwise yes) */
    public boolean m_7301_(MobEffectInstance instance) {
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, instance);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    /** removeEffect(MobEffect): runs the effect's removal hook; true if it was there */
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance instance = activeEffects.remove(effect);
        if (instance == null) {
            return false;
        }
        onEffectRemoved(instance);
        return true;
    }

    /** removeAllEffects(): removes each effect with its removal hook */
    public boolean m_21219_() {
        if (m_9236_().f_46443_) {
            return false;
        }
        boolean removed = false;
        for (Iterator<MobEffectInstance> it = new ArrayList<>(activeEffects.values()).iterator(); it.hasNext(); ) {
            MobEffectInstance instance = it.next();
            if (activeEffects.get(instance.m_19544_()) == instance) {
                activeEffects.remove(instance.m_19544_());
                onEffectRemoved(instance);
                removed = true;
            }
        }
        return removed;
    }

    /** onEffectRemoved(instance): the effect's removeAttributeModifiers hook */
    protected void onEffectRemoved(MobEffectInstance instance) {
        if (!m_9236_().f_46443_) {
            instance.m_19544_().m_6386_(this, m_21204_(), instance.m_19564_());
        }
    }

    // ---- equipment ------------------------------------------------------------------------------------------------

    /** getItemBySlot(EquipmentSlot) */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems[slot.m_20749_()] : armorItems[slot.m_20749_()];
    }

    /** setItemSlot(EquipmentSlot, ItemStack) */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
            handItems[slot.m_20749_()] = stack;
        } else {
            armorItems[slot.m_20749_()] = stack;
        }
    }

    /**
     * detectEquipmentUpdates(): server side; when a slot's stack changed, the old stack's attribute modifiers are
     * taken off and the new stack's put on (transient) — the item's own ones after ItemAttributeModifierEvent.
     */
    protected void detectEquipmentUpdates() {
        if (m_9236_().f_46443_) {
            return;
        }
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack now = m_6844_(slot);
            ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            if (now == last || now.m_41619_() && last.m_41619_()) {
                continue;
            }
            if (!now.m_41619_() && !last.m_41619_() && ItemStack.m_150942_(now, last) && now.m_41613_() == last.m_41613_()) {
                lastEquipment.put(slot, now);
                continue;
            }
            Multimap<Attribute, AttributeModifier> old = appliedModifiers.remove(slot);
            if (old != null) {
                old.forEach((attribute, modifier) -> {
                    AttributeInstance instance = m_21051_(attribute);
                    if (instance != null) {
                        instance.m_22130_(modifier);
                    }
                });
            }
            if (!now.m_41619_()) {
                ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(now, slot, now.m_41720_().m_7167_(slot));
                MinecraftForge.EVENT_BUS.post(event);
                Multimap<Attribute, AttributeModifier> added = event.getModifiers();
                added.forEach((attribute, modifier) -> {
                    AttributeInstance instance = m_21051_(attribute);
                    if (instance != null) {
                        instance.m_22130_(modifier);
                        instance.m_22125_(modifier);
                    }
                });
                appliedModifiers.put(slot, added);
            }
            lastEquipment.put(slot, now);
        }
    }

    /** getMainHandItem() */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getOffhandItem() */
    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /** getItemInHand(InteractionHand) */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand(InteractionHand, ItemStack) */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** getProjectile(weapon): none for plain living entities */
    public ItemStack m_6298_(ItemStack weapon) {
        return ItemStack.f_41583_;
    }

    /** broadcastBreakEvent(InteractionHand): the break animation is not shown in the stand-in */
    public void m_21190_(InteractionHand hand) {
    }

    /** swing(InteractionHand) */
    public void m_6674_(InteractionHand hand) {
    }

    // ---- using items ----------------------------------------------------------------------------------------------

    /** startUsingItem(InteractionHand) */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.m_41779_();
            usedItemHand = hand;
        }
    }

    /** Each tick the item in use gets onUseTick, then counts down; at zero its finishUsingItem runs. */
    private void updatingUsingItem() {
        if (!m_6117_()) {
            return;
        }
        if (m_21120_(usedItemHand) != useItem) {
            m_5810_();
            return;
        }
        useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
        if (!m_6117_()) {
            return;
        }
        if (--useItemRemaining <= 0 && !m_9236_().f_46443_) {
            completeUsingItem();
        }
    }

    /** completeUsingItem(): the item's finishUsingItem, then LivingEntityUseItemEvent.Finish may swap the result */
    protected void completeUsingItem() {
        InteractionHand hand = usedItemHand;
        ItemStack before = useItem.m_41777_();
        ItemStack result = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, before, result);
        MinecraftForge.EVENT_BUS.post(event);
        result = event.getResultStack();
        if (result != useItem) {
            m_21008_(hand, result);
        }
        m_5810_();
    }

    /** releaseUsingItem(): the item's releaseUsing with the ticks left */
    public void m_21253_() {
        if (m_6117_()) {
            useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        }
        m_5810_();
    }

    /** stopUsingItem() */
    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
        usedItemHand = null;
    }

    /** isUsingItem() */
    public boolean m_6117_() {
        return !useItem.m_41619_() && usedItemHand != null;
    }

    /** getUseItem() */
    public ItemStack m_21211_() {
        return useItem;
    }

    /** getUseItemRemainingTicks() */
    public int m_21212_() {
        return useItemRemaining;
    }

    /** getUsedItemHand() */
    public InteractionHand m_7655_() {
        return usedItemHand == null ? InteractionHand.MAIN_HAND : usedItemHand;
    }

    // ---- movement -------------------------------------------------------------------------------------------------

    /** getSpeed() */
    public float m_6113_() {
        return speed;
    }

    /** setSpeed(float) */
    public void m_7910_(float speed) {
        this.speed = speed;
    }

    /** isControlledByLocalInstance(): the server runs every living entity in the stand-in */
    public boolean m_6109_() {
        return !m_9236_().f_46443_;
    }

    /** Forge canDrownInFluidType(FluidType) */
    public boolean canDrownInFluidType(FluidType type) {
        return type.canDrownIn(this);
    }

    // ---- save data ------------------------------------------------------------------------------------------------

    /** addAdditionalSaveData(CompoundTag): health */
    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", m_21223_());
    }

    /** readAdditionalSaveData(CompoundTag): health */
    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            m_21153_(tag.m_128457_("Health"));
        }
    }
}
