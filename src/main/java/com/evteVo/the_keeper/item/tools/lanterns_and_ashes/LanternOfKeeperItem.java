/*
 * Defines a second wearable lantern item that has no inventory of its own. Sneak-use moves it into
 * the first Curios "lantern" slot when that slot is empty, and any other use just returns success.
 * When a player unequips it, the MOURNING effect is passed to m_21195_. Enchanting is limited to
 * the mod's cooldown-cut and duration-up enchantments, whose levels MatchItem reads from the
 * equipped lantern.
 */
package com.evteVo.the_keeper.item.tools.lanterns_and_ashes;

import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import java.util.Map;
import java.util.Optional;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class LanternOfKeeperItem extends Item implements ICurioItem {

    public LanternOfKeeperItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.UNCOMMON)
                .m_41503_(0)
        );
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // 웅크리고 우클릭: 랜턴(큐리오) 슬롯으로 이동
        if (player.m_6144_()) {
            // If the player has no Curios inventory or no "lantern" slot type, the pass result is
            // returned and nothing moves.
            LazyOptional<ICuriosItemHandler> optional = CuriosApi.getCuriosInventory(player);
            return optional.map(curios -> {
                Optional<ICurioStacksHandler> slotOptional = curios.getStacksHandler("lantern");
                return slotOptional.map(slot -> {
                    IDynamicStackHandler stacks = slot.getStacks();
                    ItemStack existing = stacks.getStackInSlot(0);

                    // Only the first slot is checked. The move happens on the server alone,
                    // placing the held stack in the slot and emptying the hand; the client returns
                    // the same result without changing anything.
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
        // Without sneaking nothing happens on either side, but the success result is still
        // returned.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        if (slotContext.entity() instanceof Player player) {
            player.m_21195_(TheKeeperEffects.MOURNING.get());
        }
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
        // Unlike the ghost lantern, GREAT_VENGEFUL_GHOST is not accepted here.
        return enchantment == TheKeeperEnchantments.LANTERN_COOLDOWN_CUT.get()
                || enchantment == TheKeeperEnchantments.LANTERN_DURATION_UP.get();
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // An empty book is refused, and one foreign enchantment among allowed ones refuses the
        // whole book.
        Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(book);
        if (enchants.isEmpty()) { return false; }
        for (Enchantment enchantment : enchants.keySet()) {
            if (enchantment != TheKeeperEnchantments.LANTERN_COOLDOWN_CUT.get()
                    && enchantment != TheKeeperEnchantments.LANTERN_DURATION_UP.get()) {
                return false;
            }
        }
        return true;
    }

}
