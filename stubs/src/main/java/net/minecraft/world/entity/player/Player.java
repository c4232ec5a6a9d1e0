// Stand-in for net.minecraft.world.entity.player.Player (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * A player: inventory (which backs its equipment), abilities, item cooldowns, food, the open menu and the
 * messages it was sent (recorded, so tests can read them).
 */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    private final String name;
    private final List<Component> chatMessages = new ArrayList<>();
    private final List<Component> actionBarMessages = new ArrayList<>();
    /** inventoryMenu */
    public final InventoryMenu f_36095_;
    /** containerMenu (the open menu; the inventory menu when none) */
    public AbstractContainerMenu f_36096_;

    public Player(Level level, BlockPos pos, float yRot, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
        this.f_36095_ = new InventoryMenu(inventory, !level.f_46443_, this);
        this.f_36096_ = f_36095_;
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_);
        if (ForgeMod.ENTITY_REACH.isPresent()) {
            builder.m_22266_(ForgeMod.ENTITY_REACH.get());
        }
        return builder;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    /** getMainArm(): the right one (the stand-in has no left-handed option) */
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /** isCreative() */
    public abstract boolean m_7500_();

    /** isSpectator() */
    @Override
    public abstract boolean m_5833_();

    /** getInventory() */
    public Inventory m_150109_() {
        return inventory;
    }

    /** getAbilities() */
    public Abilities m_150110_() {
        return abilities;
    }

    /** getCooldowns() */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** getFoodData() */
    public FoodData m_36324_() {
        return foodData;
    }

    /** tick(): Forge posts PlayerTickEvent START before the player's tick and END after it */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.tick();
        if (m_21223_() > 0.0F && !m_5833_()) {
            for (Entity touched : m_9236_().m_6443_(Entity.class, m_20191_().m_82377_(1.0D, 0.5D, 1.0D), e -> e != this)) {
                touched.m_6123_(this);
            }
        }
        inventory.m_36068_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** interactOn(entity, hand): the entity answers first; if it passes, the held item's interactLivingEntity */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        if (m_5833_()) return InteractionResult.PASS;
        InteractionResult result = entity.interact(this, hand);
        if (result.consumesAction()) return result;
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || !(entity instanceof LivingEntity living)) return InteractionResult.PASS;
        result = stack.m_41720_().m_6880_(stack, this, living, hand);
        if (stack.m_41619_()) m_21008_(hand, ItemStack.f_41583_);
        return result;
    }

    // ---- equipment is the inventory --------------------------------------------------------------------------------

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) {
            return inventory.m_36056_();
        }
        if (slot == EquipmentSlot.OFFHAND) {
            return inventory.f_35976_.get(0);
        }
        return inventory.f_35975_.get(slot.m_20749_());
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.f_35974_.set(inventory.f_35977_, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            inventory.f_35976_.set(0, stack);
        } else {
            inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    // ---- messages ------------------------------------------------------------------------------------------------

    /** displayClientMessage(Component, actionBar): recorded */
    public void m_5661_(Component message, boolean actionBar) {
        (actionBar ? actionBarMessages : chatMessages).add(message);
    }

    /** sendSystemMessage(Component): recorded as chat */
    @Override
    public void m_213846_(Component message) {
        chatMessages.add(message);
    }

    /** The chat messages received so far (stand-in view). */
    public List<Component> getChatMessages() {
        return Collections.unmodifiableList(chatMessages);
    }

    /** The action bar messages received so far (stand-in view). */
    public List<Component> getActionBarMessages() {
        return Collections.unmodifiableList(actionBarMessages);
    }

    // ---- actions ---------------------------------------------------------------------------------------------------

    /** closeContainer(): back to the inventory menu */
    public void m_6915_() {
        this.f_36096_ = f_36095_;
    }

    /** drop(ItemStack, includeThrowerName): an item entity at eye height (collected while drops are captured) */
    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
        item.m_32010_(40);
        if (captureDrops() != null) {
            captureDrops().add(item);
        } else {
            m_9236_().m_7967_(item);
        }
        return item;
    }

    /** getProjectile(weapon): the first arrow stack in the inventory, EMPTY when none */
    @Override
    public ItemStack m_6298_(ItemStack weapon) {
        for (int i = 0; i < inventory.m_6643_(); i++) {
            if (inventory.m_8020_(i).m_150930_(Items.f_42412_)) return inventory.m_8020_(i);
        }
        return ItemStack.f_41583_;
    }

    /** mayUseItemAt(pos, face, stack) */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) {
        return abilities.f_35938_;
    }

    /** awardStat(Stat): statistics are not kept in the stand-in */
    public void m_36246_(Stat<?> stat) {
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    /** hurt: LivingAttackEvent first (as Forge's player attack hook), then an invulnerable (creative) player takes no damage */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (postAttackEvent(source, amount)) {
            return false;
        }
        if (abilities.f_35934_) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    /** canAttack(LivingEntity) */
    @Override
    public boolean m_6779_(LivingEntity target) {
        return target.m_6084_();
    }

    /** dropEquipment on death: the whole inventory unless the keepInventory rule is on */
    @Override
    protected void dropCustomDeathLoot(DamageSource source) {
        if (m_9236_().m_46469_().m_46207_(GameRules.f_46133_)) {
            return;
        }
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) {
                m_36176_(stack, true);
                inventory.m_6836_(i, ItemStack.f_41583_);
            }
        }
    }
}
