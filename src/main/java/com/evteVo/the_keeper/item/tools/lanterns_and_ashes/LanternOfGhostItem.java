/*
 * Defines a wearable lantern item that keeps up to twelve ash items in its own stack tag. The
 * slots form three groups of four, and a stored group number from 1 to 3 picks which group the
 * tooltip lists. getInventory builds a handler from the "LanternInv" tag and writes each change
 * back, so the tag holds the contents between calls. Sneak-use moves the lantern into the first
 * Curios "lantern" slot when that slot is empty. Plain main-hand use opens LanternOfGhostMenu on
 * the server, and the tooltip and a 0-to-13 progress value follow a cooldown read through
 * ClientValueBridge.
 */
package com.evteVo.the_keeper.item.tools.lanterns_and_ashes;

import com.evteVo.the_keeper.item.tools.tool_procedure.ClientValueBridge;
import com.evteVo.the_keeper.menu.LanternOfGhostMenu;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class LanternOfGhostItem extends Item implements ICurioItem {
    /**
     * Tag key for the selected group number; getSlotNum and saveSlotNum keep the stored value
     * within 1 to 3.
     */
    public static String SLOTNUM = "slotnum";
    public LanternOfGhostItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE)
                .m_41503_(0)
                .m_41486_()
        );
    }

    /**
     * Reads the selected group number. A missing key, or a stored value outside 1 to 3 such as 0
     * or 7, is replaced by 1, written back and returned, so a plain read can change the stack's
     * tag.
     */
    public static int getSlotNum(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        if (!tag.m_128441_(SLOTNUM)) {
            saveSlotNum(stack, 1);
            return 1;
        }
        int slotnum = tag.m_128451_(SLOTNUM);
        if (slotnum < 1 || slotnum > 3) {
            saveSlotNum(stack, 1);
            return 1;
        }
        return slotnum;
    }

    /**
     * Clamps before writing, so 0 is stored as 1 and 5 as 3; unlike cycleSlotNum it never wraps
     * around.
     */
    public static void saveSlotNum(ItemStack stack, int slotnum) {
        if (slotnum < 1) { slotnum = 1; }
        if (slotnum > 3) { slotnum = 3; }
        stack.m_41784_().m_128405_(SLOTNUM, slotnum);
    }

    /**
     * Steps the group 1 to 2 to 3 and back to 1; an invalid stored value is first reset to 1 by
     * getSlotNum, so it moves on to 2.
     */
    public static void cycleSlotNum(ItemStack stack) {
        int slotnum = getSlotNum(stack) + 1;
        if (slotnum > 3) { slotnum = 1; }
        saveSlotNum(stack, slotnum);
    }

    /**
     * Builds a new 12-slot handler on every call and fills it from "LanternInv" when that tag is
     * present. The handler is bound to this stack: any content change re-serializes all twelve
     * slots into the tag, so callers need not save by hand.
     */
    public static ItemStackHandler getInventory(ItemStack stack) {
        ItemStackHandler handler = new ItemStackHandler(12) {
            @Override protected void onContentsChanged(int slot) {
                saveInventory(stack, this);
            }
            // Accepts only ASHES_OF_DEAD with a count of exactly 1; other items and larger stacks
            // are refused.
            @Override public boolean isItemValid(int slot, ItemStack i) {
                return i.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get()) && i.m_41613_() == 1;
            }
        };

        // Without the tag the handler starts empty, and nothing is written to the stack until a
        // slot changes.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("LanternInv")) {
            handler.deserializeNBT(stack.m_41783_().m_128469_("LanternInv"));
        }

        return handler;
    }

    /**
     * Replaces the whole "LanternInv" compound with the handler's current contents.
     */
    public static void saveInventory(ItemStack stack, ItemStackHandler handler) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128365_("LanternInv", handler.serializeNBT());
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Every result below carries this held stack, whichever branch runs.
        ItemStack stack = player.m_21120_(hand);

        // 웅크리고 우클릭: 랜턴(큐리오) 슬롯으로 이동
        if (player.m_6144_()) {
            // Sneak-use equips instead of opening the menu. If the player has no Curios inventory
            // or no "lantern" slot type, the pass result is returned.
            LazyOptional<ICuriosItemHandler> optional = CuriosApi.getCuriosInventory(player);
            return optional.map(curios -> {
                Optional<ICurioStacksHandler> slotOptional = curios.getStacksHandler("lantern");
                return slotOptional.map(slot -> {
                    IDynamicStackHandler stacks = slot.getStacks();
                    ItemStack existing = stacks.getStackInSlot(0);

                    // Only the first slot is checked. The move happens on the server alone, where
                    // the held stack goes into the slot and the hand is emptied; the client
                    // returns the same result without touching inventories.
                    if (existing.m_41619_()) {
                        // 랜턴 슬롯 첫 칸이 비어있음 -> 넣기
                        if (!level.f_46443_) {
                            stacks.setStackInSlot(0, stack.m_41777_());
                            player.m_21008_(hand, ItemStack.f_41583_);
                        }
                        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
                    } else {
                        // 이미 뭔가가 있으면 패스
                        return InteractionResultHolder.m_19100_(stack);
                    }
                }).orElse(InteractionResultHolder.m_19100_(stack));
            }).orElse(InteractionResultHolder.m_19100_(stack));
        }

        // 우클릭: 아이템 컨테이너 메뉴 열기
        if (!level.f_46443_) {
            if (hand == InteractionHand.MAIN_HAND) {
                // This number from the player's inventory goes both to the menu and into the
                // open-screen buffer, so the client-side menu is built with the same value.
                int blockedSlot = player.m_150109_().f_35977_;
                NetworkHooks.openScreen((ServerPlayer) player, new SimpleMenuProvider(
                        (containerId, playerInv, playerEntity) -> new LanternOfGhostMenu(containerId, playerInv, stack, blockedSlot),
                                Component.m_237115_("gui.the_keeper.lantern_of_ghost")),
                        buf -> buf.writeInt(blockedSlot));
            } else {
                // Off-hand use on the server opens nothing and passes; on the client either hand
                // falls through to the success result below.
                return InteractionResultHolder.m_19100_(stack);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        if (slotContext.entity() instanceof Player player) {
            // Only player wearers are handled; for them the SOUL_FLAME effect is passed to
            // m_21195_ when the lantern is unequipped.
            player.m_21195_(TheKeeperEffects.SOUL_FLAME.get());
        }
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flags) {

        // getSlotNum may rewrite an invalid group number while the tooltip is being built.
        int num = getSlotNum(stack);
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237110_("tooltip.the_keeper.lantern_num", num));
        tooltip.add(Component.m_237115_("tooltip.the_keeper.lantern_contents"));

        if (stack.m_41782_() && stack.m_41783_().m_128441_("LanternInv")) {
            ItemStackHandler handler = getInventory(stack);
            // Maps group 1, 2, 3 to first slot 0, 4, 8; the loop then lists four slots, so group 2
            // shows slots 4 to 7.
            if (num == 1) { num = 0; } else if (num == 2) { num = 4; } else if (num == 3) { num = 8; }
            for (int ashenum = num; ashenum < num + 4; ashenum++) {
                ItemStack inside = handler.getStackInSlot(ashenum);
                if (inside.m_41619_()) {
                    tooltip.add(Component.m_237115_("tooltip.the_keeper.lantern_contents.empty").m_130940_(ChatFormatting.DARK_GRAY));
                } else {
                    tooltip.add(Component.m_237113_("  - ").m_7220_(inside.m_41786_()).m_130940_(ChatFormatting.AQUA));
                }
            }

            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237115_("tooltip.the_keeper.lantern_equipping"));

            // The cooldown line appears only while the bridged value is at least 1. Dividing by 20
            // turns ticks into whole seconds: 2500 gives 125 seconds, shown as 2：05, and 900 gives
            // 45, shown as 00：45.
            double ctime = ClientValueBridge.getLanternCoolTime();
            if (ctime >= 1.0) {
                int ctSec = (int)(ctime/20);
                String timeStr;
                if (ctSec >= 60) {
                    int minutes = ctSec/60;
                    int seconds = ctSec%60;
                    timeStr = minutes +"："+String.format("%02d", seconds);
                } else {
                    timeStr = "00："+String.format("%02d", ctSec);
                }
                tooltip.add(Component.m_237115_("tooltip.the_keeper.lantern_cooltime").m_130946_(timeStr));
            }
        } else {
            // A stack with no saved inventory shows one empty line instead of four slot lines and
            // skips the cooldown section.
            tooltip.add(Component.m_237115_("tooltip.the_keeper.lantern_contents.empty").m_130940_(ChatFormatting.GRAY));
        }
    }
    @Override
    public boolean m_5812_(ItemStack stack) {
        // True when the tag holds a true "fire" flag; otherwise the base item decides.
        if (stack.m_41782_() && stack.m_41783_().m_128471_("fire")) {
            return true;
        }
        return super.m_5812_(stack);
    }
    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    public int m_6473_() {
        return 15;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Only these three of the mod's enchantments are accepted at the table.
        return enchantment == TheKeeperEnchantments.GREAT_VENGEFUL_GHOST.get()
                || enchantment == TheKeeperEnchantments.LANTERN_COOLDOWN_CUT.get()
                || enchantment == TheKeeperEnchantments.LANTERN_DURATION_UP.get();
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // A book with no enchantments is refused, and so is any book carrying even one enchantment
        // outside the three allowed; a book with only allowed ones is accepted.
        Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(book);
        if (enchants.isEmpty()) { return false; }
        for (Enchantment enchantment : enchants.keySet()) {
            if (enchantment != TheKeeperEnchantments.GREAT_VENGEFUL_GHOST.get()
                    && enchantment != TheKeeperEnchantments.LANTERN_COOLDOWN_CUT.get()
                    && enchantment != TheKeeperEnchantments.LANTERN_DURATION_UP.get()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        // True while the bridged cooldown is above zero.
        return ClientValueBridge.getLanternCoolTime() > 0.0;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Turns the remaining cooldown into 0 to 13, growing as the cooldown runs out. A maximum
        // of zero or less returns 0 so it is never divided by, and otherwise the cooldown is first
        // clamped into 0 to max. With max 12000 and 3000 left, progress is 0.75, and 13 × 0.75 =
        // 9.75 rounds to 10.
        double coolTime = ClientValueBridge.getLanternCoolTime();

        double maxCoolTime = ClientValueBridge.getLanternMaxCoolTime();
        if (maxCoolTime <= 0.0) { return 0; }

        coolTime = Math.max(0.0, Math.min(maxCoolTime, coolTime));
        double progress = 1.0 - (coolTime / maxCoolTime);
        return (int) Math.round(13.0 * progress);
    }


    @Override
    public int m_142159_(ItemStack stack) {
        return 0x66CCFF;
    }
}
