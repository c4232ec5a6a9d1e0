/*
 * Lets a player clear lava source blocks in a cube around them, keeping a per-stack count in the
 * stack's "StoredLava" tag that is capped by a capacity derived from enchantments. The
 * Level/Player/InteractionHand handler reads the count and the capacity, passes the free room to
 * absorbLava, and writes the new total back through setStoredLava. The per-tick handler takes one
 * unit off every 100 game ticks when NATURAL_DRYING is present, and the bar and tooltip read the
 * same count. Four custom enchantments set the radius, the capacity, the chance that a removed
 * block is not counted, and drying, and only those four can be applied or merged from books. While
 * INFINITY_LAVASPONGE is on, blocks are still removed but never counted.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.config.TheKeeperCommonConfig;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AbsorptionLavaSpongeItem extends Item {

    /**
     * The instance accessors and the static helpers both use this key, so they see the same count.
     */
    private static final String STORED_LAVA_TAG = "StoredLava";

    private static final int BASE_RADIUS = 3;
    /**
     * Equals the 7 x 7 x 7 = 343 positions scanned at BASE_RADIUS, so an unenchanted sponge can
     * hold one full cube of lava blocks.
     */
    private static final int BASE_MAX_STORED_LAVA = 343;
    private static final int BASE_EFFICIENCY = 0;

    public AbsorptionLavaSpongeItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }
        int stored = getStoredLava(stack);
        int maxStoredLava = getMaxStoredLava(stack);
        // A full stack returns early with the sponge_max message and leaves the world alone. This
        // early return also guarantees that absorbLava receives a remaining capacity of at least
        // 1.
        if (stored >= maxStoredLava) {
            player.m_213846_(
                    Component.m_237115_("message.the_keeper.sponge_max")
            );
            return InteractionResultHolder.m_19100_(stack);
        }
        int radius = getAbsorptionRadius(stack);
        // Only the free room is passed, so the scan stops once the counted total fills it. For
        // example, stored 300 of 343 leaves 43.
        int absorbed = absorbLava(level, player, stack, radius, maxStoredLava - stored);
        // Blocks that were removed but not counted leave absorbed at 0, so this m_19098_ result
        // can follow a change to the world.
        if (absorbed <= 0) {
            return InteractionResultHolder.m_19098_(stack);
        }
        setStoredLava(stack, stored + absorbed, maxStoredLava);
        return InteractionResultHolder.m_19090_(stack);
    }

    /**
     * Visits every offset in [-radius, radius] on each axis around the player's block position,
     * with x as the outermost loop. Each matching block is replaced, and it is counted only if a
     * 1..100 roll exceeds the efficiency percent. The result never exceeds remainingCapacity.
     */
    private int absorbLava(Level level, Player player, ItemStack stack, int radius, int remainingCapacity) {
        int absorbed = 0;
        int effi = getEfficiency(stack);
        BlockPos center = player.m_20183_();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    // The check runs before each position, not after each removal. Uncounted
                    // removals use no room, so more blocks than remainingCapacity can be cleared
                    // in one use.
                    if (absorbed >= remainingCapacity) {
                        return absorbed;
                    }
                    BlockPos targetPos = center.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(targetPos);
                    if (state.m_60713_(Blocks.f_49991_)) {
                        level.m_7731_(targetPos, Blocks.f_50016_.m_49966_(), 3);

                        Random rand = new Random();
                        // A block counts when effi < num. With efficiency level 2 (effi 50), only
                        // rolls 51..100 count, about half of the removals, while effi 0 counts
                        // every removal.
                        int num = rand.nextInt(100) + 1;
                        if (effi < num && !TheKeeperCommonConfig.INFINITY_LAVASPONGE.get()) {
                            absorbed++;
                        }
                    }
                }
            }
        }
        return absorbed;
    }

    private int getStoredLava(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        return tag.m_128451_(STORED_LAVA_TAG);
    }

    /**
     * Only the upper bound is applied. Callers pass stored + absorbed, or stored - 1 with stored
     * above zero, so the value does not go below zero.
     */
    private void setStoredLava(ItemStack stack, int value, int maxStoredLava) { //clamp stored value to capacity
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(STORED_LAVA_TAG, Math.min(value, maxStoredLava));
    }

    private int getAbsorptionRadius(ItemStack stack) {
        int level = stack.getEnchantmentLevel(TheKeeperEnchantments.ABSORPTION_POWER.get());
        // Each power level adds one block of reach. Level 2 gives radius 5, which is an 11-wide
        // cube of 1331 positions.
        return BASE_RADIUS + level;
    }

    private int getMaxStoredLava(ItemStack stack) {
        int level = stack.getEnchantmentLevel(TheKeeperEnchantments.ABSORPTION_CAPACITY.get());
        // The shift doubles the base: level 0 gives 343, level 1 gives 686 and level 3 gives 2744.
        return BASE_MAX_STORED_LAVA * (1 << level); //x2 per level
    }

    private int getEfficiency(ItemStack stack) {
        int level = stack.getEnchantmentLevel(TheKeeperEnchantments.ABSORPTION_EFFICIENCY.get());
        int percent = 0;
        // Levels above 3 stay at 75, so rolls 76..100 still count.
        if (level >= 3) {
            percent = 75;
        } else if (level == 2) {
            percent = 50;
        } else if (level == 1) {
            percent = 25;
        }
        return BASE_EFFICIENCY + percent;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        if (level.f_46443_) {
            return;
        }

        int stored = getStoredLava(stack);
        if (stored <= 0) {
            return; //sponge empty
        }

        int drying = stack.getEnchantmentLevel(TheKeeperEnchantments.NATURAL_DRYING.get());
        if (drying <= 0) { //if natural drying = 0 ,then sponge no any drying
            return;
        }

        int interval = 100;//5 sec per drying step
        // Every NATURAL_DRYING level gives the same rate, because only drying > 0 is tested. A
        // step happens on ticks where m_46467_ is a multiple of 100, and each step removes one
        // unit.
        if (level.m_46467_() % interval == 0L) {
            setStoredLava(stack, stored - 1, getMaxStoredLava(stack));
        }
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        boolean noinf = true;
        // Returns false exactly when INFINITY_LAVASPONGE is on, which matches absorbLava never
        // counting blocks in that mode.
        if (TheKeeperCommonConfig.INFINITY_LAVASPONGE.get()) {noinf = false;}
        return noinf;

    }

    @Override
    public int m_142158_(ItemStack stack) {
        int stored = getStoredLava(stack);
        int maxStoredLava = getMaxStoredLava(stack);
        // Scales the stored share by 13 and rounds. For example, 100 of 343 gives about 3.79,
        // shown as 4.
        return Math.round(13.0f * stored / maxStoredLava);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0xCC0000;
    }
    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    @Override
    public int m_6473_() {
        return 10;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // isBookEnchantable accepts the same four enchantments for books.
        return enchantment == TheKeeperEnchantments.ABSORPTION_POWER.get()
                || enchantment == TheKeeperEnchantments.ABSORPTION_CAPACITY.get()
                || enchantment == TheKeeperEnchantments.ABSORPTION_EFFICIENCY.get()
                || enchantment == TheKeeperEnchantments.NATURAL_DRYING.get();
    }


    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // 检查附魔书中是否包含我们的附魔
        if (!(book.m_41720_() instanceof EnchantedBookItem)) {
            return false;
        }

        // The first entry whose id is not one of the four rejects the whole book. A book with an
        // empty list passes.
        ListTag enchantments = EnchantedBookItem.m_41163_(book);
        for (int i = 0; i < enchantments.size(); i++) {
            CompoundTag tag = enchantments.m_128728_(i);
            String id = tag.m_128461_("id");

            // 检查附魔ID是否与我们的附魔匹配
            String powerId = TheKeeperEnchantments.ABSORPTION_POWER.getId().toString();
            String capacityId = TheKeeperEnchantments.ABSORPTION_CAPACITY.getId().toString();
            String efficiencyId = TheKeeperEnchantments.ABSORPTION_EFFICIENCY.getId().toString();
            String dryingId = TheKeeperEnchantments.NATURAL_DRYING.getId().toString();

            if (!id.equals(powerId) && !id.equals(capacityId) && !id.equals(efficiencyId) && !id.equals(dryingId)) {
                return false; // 如果包含其他附魔，则返回false
            }
        }

        return true; // 如果只包含我们的附魔，则允许组合
    }


    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The count is hidden in infinite mode because it never changes there.
        if (!TheKeeperCommonConfig.INFINITY_LAVASPONGE.get()) { //no infinity, then show stored count
            int stored = getStoredLava(stack);
            int maxStoredLava = getMaxStoredLava(stack);

            tooltip.add(Component.m_237115_("tooltip.the_keeper.sponge_amount")
                    .m_7220_(Component.m_237113_(stored + " / " + maxStoredLava)));

            if (stored >= maxStoredLava) {
                // Shows the same sponge_max key that the handler sends when it refuses a use.
                tooltip.add(Component.m_237115_("message.the_keeper.sponge_max"));
            }
        }
    }

    /**
     * Reads the same tag as getStoredLava, for callers that hold only the stack.
     */
    public static int getStoredLavaStatic(ItemStack stack) {
        return stack.m_41784_().m_128451_(STORED_LAVA_TAG);
    }

    public static void setStoredLavaStatic(ItemStack stack, int value) {
        // Floors the value at zero but applies no capacity cap, which is the reverse of
        // setStoredLava.
        stack.m_41784_().m_128405_(STORED_LAVA_TAG, Math.max(0, value));
    }

}
