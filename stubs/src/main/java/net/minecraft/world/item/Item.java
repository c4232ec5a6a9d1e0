// Stand-in for net.minecraft.world.item.Item (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** An item type: the settings from its Properties plus the hooks the host calls while the item is used or held. */
public class Item implements ItemLike {
    /** BY_BLOCK: the item of each block, filled by BlockItem (Block.asItem reads it). */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    @Nullable private final Item craftingRemainingItem;
    @Nullable private final FoodProperties foodProperties;
    @Nullable private String descriptionId;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.foodProperties = properties.foodProperties;
    }

    /** asItem() */
    @Override
    public Item m_5456_() {
        return this;
    }

    // ---- settings -------------------------------------------------------------------------

    public int getMaxStackSize() { return maxStackSize; }

    public int getMaxDamage() { return maxDamage; }

    /** canBeDepleted(): the item has durability. */
    public boolean canBeDepleted() { return maxDamage > 0; }

    public boolean isEdible() { return foodProperties != null; }

    /** The translation key, "item.<namespace>.<path>" of the registry id. */
    public String getDescriptionId() {
        return itemDescriptionId();
    }

    /** "item.<namespace>.<path>" of this item's registry id. */
    final String itemDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.registry(Registries.f_256913_).m_7981_(this);
            if (id == null) {
                return makeDescriptionId("item", null);
            }
            descriptionId = makeDescriptionId("item", id);
        }
        return descriptionId;
    }

    /** The translation key for this stack (items whose name depends on the stack override it). */
    public String getDescriptionId(ItemStack stack) {
        return getDescriptionId();
    }

    static String makeDescriptionId(String kind, @Nullable ResourceLocation id) {
        return id == null ? kind + ".unregistered" : kind + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    // ---- hooks the host calls (overridden by items) -------------------------------------------

    /** use(level, player, hand): right-click in the air. Food starts being eaten; other items pass. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (isEdible()) {
            if (foodProperties.canAlwaysEat() || player.m_150110_().f_35937_ || player.m_36324_().needsFood()) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    /** useOn(context): right-click on a block. */
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** interactLivingEntity(stack, player, target, hand): right-click on a living entity. */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** finishUsingItem(stack, level, entity): the use duration ran out. Food feeds a player, applies its effects and is used up. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (isEdible()) {
            boolean creative = false;
            if (entity instanceof Player player) {
                player.m_36324_().eat(foodProperties.getNutrition(), foodProperties.getSaturationModifier());
                creative = player.m_150110_().f_35937_;
            }
            if (!level.f_46443_) {
                for (FoodProperties.PossibleEffect effect : foodProperties.getEffects()) {
                    if (level.f_46441_.m_188501_() < effect.probability()) {
                        entity.m_7292_(new MobEffectInstance(effect.effect()));
                    }
                }
            }
            if (!creative) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    /** releaseUsing(stack, level, entity, timeLeft): use released before the duration ran out. */
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    /** onUseTick(level, entity, stack, remainingUseDuration): every tick while in use. */
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    /** inventoryTick(stack, level, entity, slot, selected): every tick while in an inventory. */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    /** appendHoverText(stack, level, tooltip, flag) */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** getName(stack): the translated name of the stack. */
    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(getDescriptionId(stack));
    }

    /** getUseDuration(stack): ticks until finishUsingItem; food 32 (16 when fast), others 0. */
    public int m_8105_(ItemStack stack) {
        if (isEdible()) {
            return foodProperties.isFastFood() ? 16 : 32;
        }
        return 0;
    }

    /** getUseAnimation(stack) */
    public UseAnim m_6164_(ItemStack stack) {
        return isEdible() ? UseAnim.EAT : UseAnim.NONE;
    }

    /** isFoil(stack): enchantment glint. */
    public boolean m_5812_(ItemStack stack) {
        return stack.isEnchanted();
    }

    /** hurtEnemy(stack, target, attacker): after a melee hit; true when the item reacted. */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** getDefaultAttributeModifiers(slot) */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    /** isBarVisible(stack): the durability bar shows while damaged. */
    public boolean m_142522_(ItemStack stack) {
        return stack.isDamaged();
    }

    /** getBarWidth(stack): 0..13 pixels of remaining durability. */
    public int m_142158_(ItemStack stack) {
        if (maxDamage <= 0) return 13;
        return Math.round(13.0F - stack.getDamageValue() * 13.0F / maxDamage);
    }

    /** getBarColor(stack): green at full durability through red when nearly broken. */
    public int m_142159_(ItemStack stack) {
        float left = maxDamage <= 0 ? 1.0F : Math.max(0.0F, (float) (maxDamage - stack.getDamageValue()) / maxDamage);
        // hue from red (0) to green (1/3) at full saturation and brightness
        float h = left / 3.0F * 6.0F;
        int sector = (int) h;
        float f = h - sector;
        float r = sector == 0 ? 1.0F : sector == 1 ? 1.0F - f : 0.0F;
        float g = sector == 0 ? f : 1.0F;
        return (Math.round(r * 255) << 16) | (Math.round(g * 255) << 8);
    }

    /** isEnchantable(stack): a single, damageable item can take table enchantments. */
    public boolean m_8120_(ItemStack stack) {
        return maxStackSize == 1 && canBeDepleted();
    }

    /** getEnchantmentValue() */
    public int m_6473_() {
        return 0;
    }

    /** isValidRepairItem(stack, repair): whether the anvil repairs the stack with the repair stack */
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return false;
    }

    /** getDefaultInstance() */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /**
     * getPlayerPOVHitResult(level, player, fluidMode): the block the player looks at within reach
     * (4.5 blocks, 5 in creative), through BlockGetter.clip.
     */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        Vec3 from = new Vec3(player.m_20185_(), player.m_20188_(), player.m_20189_());
        double reach = player.m_7500_() ? 5.0D : 4.5D;
        Vec3 to = from.m_82549_(player.m_20154_().m_82490_(reach));
        return level.m_45547_(new ClipContext(from, to, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    // ---- Forge's IForgeItem hooks -----------------------------------------------------------

    /** Forge: whether the enchanting table may put this enchantment on the stack (default: the enchantment's category). */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.category.m_7454_(stack.m_41720_());
    }

    /** Forge: whether an enchanted book may be applied to the stack in an anvil. */
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    /** Forge: whether crafting leaves something in the grid for this stack. */
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem != null;
    }

    /** Forge: what crafting leaves in the grid for this stack. */
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256913_).m_7981_(this);
        return id == null ? getClass().getSimpleName() : id.m_135815_();
    }

    /** The settings an item is built with. */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable Item craftingRemainingItem;
        @Nullable FoodProperties foodProperties;

        /** food(food): makes the item edible. */
        public Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        /** stacksTo(max) */
        public Properties m_41487_(int max) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = max;
            return this;
        }

        /** defaultDurability(damage): durability unless one was already set. */
        public Properties defaultDurability(int damage) {
            return this.maxDamage == 0 ? m_41503_(damage) : this;
        }

        /** durability(damage): makes the item damageable and unstackable. */
        public Properties m_41503_(int damage) {
            this.maxDamage = damage;
            this.maxStackSize = 1;
            return this;
        }

        /** craftRemainder(item): what crafting leaves in the grid. */
        public Properties m_41495_(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        /** rarity(rarity) */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        /** fireResistant() */
        public Properties m_41486_() {
            return this;
        }
    }
}
