/*
 * Clears water source blocks in a cube around the player and records how many in the stack's
 * "StoredWater" tag, capped by a capacity that depends on enchantments. When the
 * Level/Player/InteractionHand handler finds room, it passes the free amount to absorbWater and
 * saves the counted total with setStoredWater. The per-tick handler dries off one unit every 100
 * game ticks if NATURAL_DRYING is on the stack. The bar and tooltip show the same count. The four
 * custom enchantments control radius, capacity, the chance a removed block is not counted, and
 * drying, and they are the only ones allowed at the table or from books. INFINITY_SPONGE keeps
 * block removal but stops all counting.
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

public class AbsorptionSpongeItem extends Item {

    /**
     * Shared by the instance accessors and getStoredWaterStatic/setStoredWaterStatic, so both read
     * one value.
     */
    private static final String STORED_WATER_TAG = "StoredWater";

    private static final int BASE_RADIUS = 3;
    /**
     * Matches the 7 x 7 x 7 = 343 positions scanned at BASE_RADIUS, so one full cube of water fits
     * without enchantments.
     */
    private static final int BASE_MAX_STORED_WATER = 343;
    private static final int BASE_EFFICIENCY = 0;

    public AbsorptionSpongeItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }
        int stored = getStoredWater(stack);
        int maxStoredWater = getMaxStoredWater(stack);
        // When the sponge is full, it sends the sponge_max message and returns before any block is
        // changed. Because of this, absorbWater always gets at least 1 unit of room.
        if (stored >= maxStoredWater) {
            player.m_213846_(
                    Component.m_237115_("message.the_keeper.sponge_max")
            );
            return InteractionResultHolder.m_19100_(stack);
        }
        int radius = getAbsorptionRadius(stack);
        // Passing only the free room lets the scan stop when the counted total fills it. For
        // example, stored 340 of 343 leaves 3.
        int absorbed = absorbWater(level, player, stack, radius, maxStoredWater - stored);
        // A use that removed blocks but counted none still takes this m_19098_ path.
        if (absorbed <= 0) {
            return InteractionResultHolder.m_19098_(stack);
        }
        setStoredWater(stack, stored + absorbed, maxStoredWater);
        return InteractionResultHolder.m_19090_(stack);
    }

    /**
     * Walks the cube of offsets from -radius to radius on every axis around the player's block
     * position, with x outermost. It replaces each matching block and counts it only when a 1..100
     * roll is above the efficiency percent. The returned total never exceeds remainingCapacity.
     */
    private int absorbWater(Level level, Player player, ItemStack stack, int radius, int remainingCapacity) {
        int absorbed = 0;
        int effi = getEfficiency(stack);
        BlockPos center = player.m_20183_();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    // The test comes before each position, so scanning ends on the first position
                    // after capacity fills. Removals that are not counted take no room, so the
                    // number cleared can exceed remainingCapacity.
                    if (absorbed >= remainingCapacity) {
                        return absorbed;
                    }
                    BlockPos targetPos = center.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(targetPos);
                    if (state.m_60713_(Blocks.f_49990_)) {
                        level.m_7731_(targetPos, Blocks.f_50016_.m_49966_(), 3);

                        Random rand = new Random();
                        // The block counts when effi < num. At efficiency level 1 (effi 25), rolls
                        // 26..100 count, about three removals in four.
                        int num = rand.nextInt(100) + 1;
                        if (effi < num && !TheKeeperCommonConfig.INFINITY_SPONGE.get()) {
                            absorbed++;
                        }
                    }
                }
            }
        }
        return absorbed;
    }

    private int getStoredWater(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        return tag.m_128451_(STORED_WATER_TAG);
    }

    /**
     * Only the cap is enforced here. Callers pass stored + absorbed, or stored - 1 while stored is
     * positive, so no negative value arrives.
     */
    private void setStoredWater(ItemStack stack, int value, int maxStoredWater) { //clamp stored value to capacity
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(STORED_WATER_TAG, Math.min(value, maxStoredWater));
    }

    private int getAbsorptionRadius(ItemStack stack) {
        int level = stack.getEnchantmentLevel(TheKeeperEnchantments.ABSORPTION_POWER.get());
        // Each power level adds one to the radius. Level 1 gives radius 4, a 9-wide cube of 729
        // positions.
        return BASE_RADIUS + level;
    }

    private int getMaxStoredWater(ItemStack stack) {
        int level = stack.getEnchantmentLevel(TheKeeperEnchantments.ABSORPTION_CAPACITY.get());
        // The shift doubles the base: level 2 gives 343 * 4 = 1372.
        return BASE_MAX_STORED_WATER * (1 << level); //x2 per level
    }

    private int getEfficiency(ItemStack stack) {
        int level = stack.getEnchantmentLevel(TheKeeperEnchantments.ABSORPTION_EFFICIENCY.get());
        int percent = 0;
        // Any level of 3 or more is held at 75, so rolls 76..100 still count.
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

        int stored = getStoredWater(stack);
        if (stored <= 0) {
            return; //sponge empty
        }

        int drying = stack.getEnchantmentLevel(TheKeeperEnchantments.NATURAL_DRYING.get());
        if (drying <= 0) { //if natural drying = 0 ,then sponge no any drying
            return;
        }

        int interval = 100;//5 sec per drying step
        // Any positive NATURAL_DRYING level dries at the same rate. A step runs only on ticks
        // where m_46467_ divides evenly by 100, and it removes one unit.
        if (level.m_46467_() % interval == 0L) {
            setStoredWater(stack, stored - 1, getMaxStoredWater(stack));
        }
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        boolean noinf = true;
        if (TheKeeperCommonConfig.INFINITY_SPONGE.get()) {noinf = false;}
        return noinf;

    }

    @Override
    public int m_142158_(ItemStack stack) {
        int stored = getStoredWater(stack);
        int maxStoredWater = getMaxStoredWater(stack);
        // Multiplies the stored share by 13 and rounds. For example, 686 of 1372 gives 6.5, shown
        // as 7.
        return Math.round(13.0f * stored / maxStoredWater);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0x3F76E4;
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
        // The same four ids are enforced for books in isBookEnchantable.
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

        // Any entry with an id outside the four makes the whole book fail. An empty list passes.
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
        // The count stays hidden while INFINITY_SPONGE is on, since it cannot change then.
        if (!TheKeeperCommonConfig.INFINITY_SPONGE.get()) { //no infinity, then show stored count
            int stored = getStoredWater(stack);
            int maxStoredWater = getMaxStoredWater(stack);

            tooltip.add(Component.m_237115_("tooltip.the_keeper.sponge_amount")
                    .m_7220_(Component.m_237113_(stored + " / " + maxStoredWater)));

            if (stored >= maxStoredWater) {
                tooltip.add(Component.m_237115_("message.the_keeper.sponge_max"));
            }
        }
    }

    /**
     * Same tag as getStoredWater, for callers that only have the stack.
     */
    public static int getStoredWaterStatic(ItemStack stack) {
        return stack.m_41784_().m_128451_(STORED_WATER_TAG);
    }

    public static void setStoredWaterStatic(ItemStack stack, int value) {
        // Clamps only at zero, with no capacity cap, which is the opposite bound from
        // setStoredWater.
        stack.m_41784_().m_128405_(STORED_WATER_TAG, Math.max(0, value));
    }

}
