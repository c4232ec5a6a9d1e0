/*
 * Lights the player's equipped ghost lantern when this match is used and the lantern burn cooldown
 * attribute has reached zero or below. Enchantments on the lantern lengthen the burn, raise
 * amplifiers and shorten the next cooldown, and the cooldown attribute is reset to block the next
 * light. Then the ashes in the lantern's selected group of four slots are counted, and one effect
 * is granted per ember kind found, next to a soul flame effect whose amplifier grows with the
 * filled slots. The item accepts no enchantments, and its tooltip shows the client-side remaining
 * cooldown as minutes and seconds.
 */
package com.evteVo.the_keeper.item.tools.lanterns_and_ashes;

import com.evteVo.the_keeper.item.tools.tool_procedure.ClientValueBridge;
import com.evteVo.the_keeper.item.tools.tool_procedure.getLanternEquippingUtil;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class SoulMatchItem extends Item {

    public SoulMatchItem() {
        super(new Properties().m_41503_(30).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Work happens only when the level flag is false and a ghost lantern is equipped; every
        // other case falls through to the final return with the stack untouched.
        if (!level.f_46443_ && getLanternEquippingUtil.hasLanternOfGhost(player)) {
        ItemStack ghostLantern = getLanternEquippingUtil.getLanternOfGhost(player);
        double cool_time = player.m_21133_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get());
        // A positive cooldown means the lantern is still cooling, so the use does nothing beyond
        // returning the result.
        if(cool_time <= 0) {
        int bonus_time = 0;
        int bonus_cool = 0;
        int bonus_amp = 0;
        // Great vengeful ghost adds 300 ticks of duration and one amplifier level, and that level
        // also seeds the soul flame amplifier below.
        if(EnchantmentHelper.m_44843_(TheKeeperEnchantments.GREAT_VENGEFUL_GHOST.get(), ghostLantern) > 0) {
        bonus_time =  300;
        bonus_amp =  1;
        }
        if(EnchantmentHelper.m_44843_(TheKeeperEnchantments.LANTERN_COOLDOWN_CUT.get(), ghostLantern) > 0) {
        // Each cooldown cut level takes 6000 off the cooldown set below, so level 2 restarts the
        // cooldown at the max minus 12000.
        bonus_cool =  6000 * EnchantmentHelper.m_44843_(TheKeeperEnchantments.LANTERN_COOLDOWN_CUT.get(), ghostLantern);
        }
        if(EnchantmentHelper.m_44843_(TheKeeperEnchantments.LANTERN_DURATION_UP.get(), ghostLantern) > 0) {
        // Adds 600 ticks per level on top of any vengeful bonus, so level 2 with vengeful gives
        // 300 + 1200 = 1500 extra ticks.
        bonus_time +=  600 * EnchantmentHelper.m_44843_(TheKeeperEnchantments.LANTERN_DURATION_UP.get(), ghostLantern);
        }
        // Charges the held match one use, passing a callback bound to the hand it was held in.
        stack.m_41622_(1, player, user -> user.m_21190_(hand));
        // Base burn time comes from the player's attribute, cut to whole ticks before the bonus is
        // added.
        int burn_time = (int) player.m_21133_(TheKeeperAttributes.LANTERN_BURN_TIME.get());
        int totalBurnTime = burn_time + bonus_time;
        double max_cool_time = player.m_21133_(TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME.get());
        // The cooldown restarts from the max attribute minus the cut; this is the attribute the
        // check above reads, so it is what blocks the next light.
        player.m_21051_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get()).m_22100_(max_cool_time - bonus_cool);
        ItemStackHandler handler = LanternOfGhostItem.getInventory(ghostLantern);
        // The soul flame amplifier starts at 5 with great vengeful ghost and 0 without it, then
        // gains one per filled ash slot, so vengeful plus three ashes gives 8.
        int ashesCount = bonus_amp *5;
        int purplycurseCount = 0;
        int rotCount = 0;
        int phoenixCount = 0;
        int shadowCount = 0;
        int oilCount = 0;
        int flameCount = 0;
        int snowCount = 0;
        int graspCount = 0;
        int violenceCount = 0;
        int muddyCount = 0;
        int thiefCount = 0;
        int skipCount = 0;

        // selected slot group -> first inventory index of its four ash slots
        int slotnum = LanternOfGhostItem.getSlotNum(ghostLantern);
        // Any other slot number, such as 0 or 4, is used unchanged as the starting index.
        if(slotnum == 1) {slotnum = 0;
        } else if(slotnum == 2) {slotnum = 4;
        } else if(slotnum == 3) {slotnum = 8;}
        for (int i = slotnum; i < slotnum+4; i++) {
          ItemStack ash = handler.getStackInSlot(i);
          if (!ash.m_41619_()) {
             ashesCount++;
             // The ember kind is read from the AshesEmbers tag; an unknown or missing value still
             // counts toward ashesCount but grants no extra effect.
             String ember = ash.m_41784_().m_128461_("AshesEmbers");
          if ("PurplyCurse".equals(ember)) {
            purplycurseCount++;
          } else if ("Rot".equals(ember)) {
            rotCount++;
          } else if ("Phoenix".equals(ember)) {
            phoenixCount++;
          } else if ("Shadow".equals(ember)) {
            shadowCount++;
          } else if ("Oil".equals(ember)) {
            oilCount++;
          } else if ("Flame".equals(ember)) {
            flameCount++;
          } else if ("Snow".equals(ember)) {
            snowCount++;
          } else if ("Grasp".equals(ember)) {
            graspCount++;
          } else if ("Violence".equals(ember)) {
            violenceCount++;
          } else if ("Muddy".equals(ember)) {
            muddyCount++;
          } else if ("Thief".equals(ember)) {
            thiefCount++;
          } else if ("Skip".equals(ember)) {
            skipCount++;
          }
        }
      }
        player.m_7292_(new MobEffectInstance(TheKeeperEffects.SOUL_FLAME.get(), totalBurnTime, ashesCount, true, true));
        // Four purply curse ashes with vengeful give the meazymare curse at amplifier 0 instead of
        // the eye curse; any other nonzero count gives the eye curse at count minus one plus
        // bonus, so 3 ashes with vengeful give 3.
        if(purplycurseCount >= 4 && bonus_amp == 1) {
            int amp = 0;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.CURSE_OF_MEAZYMARE.get(), totalBurnTime, amp, true, true));
        } else if(purplycurseCount > 0) {
            int amp =  (purplycurseCount - 1) + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.CURSE_OF_EYE.get(), totalBurnTime, amp, true, true));
        }
        // Rot and phoenix ignore their counts: one ash or four gives the same amplifier, raised
        // only by the vengeful bonus.
        if(rotCount > 0) {
            int amp = 0 + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.GRACE_OF_ROT.get(), totalBurnTime, amp, true, true));
        }
        if(phoenixCount > 0) {
            int amp = 0 + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.PHOENIXS_BLESSING.get(), totalBurnTime, amp, true, true));
        }
        // Shadow, violence and muddy stay at amplifier 0 whatever the count or enchantment.
        if(shadowCount > 0) {
            int amp = 0;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.SHADOW_LURKING.get(), totalBurnTime, amp, true, true));
        }
        // Count-scaled effects use count minus one plus bonus, so two oil ashes without vengeful
        // give amplifier 1.
        if(oilCount > 0) {
            int amp = (oilCount - 1) + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.OIL_COVERED.get(), totalBurnTime, amp, true, true));
        }
        if(flameCount > 0) {
            int amp = (flameCount - 1) + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.SPONTANEOUS_COMBUSTION.get(), totalBurnTime, amp, true, true));
        }
        // Snowman is skipped whenever any flame ash is in the group, so flame and snow never both
        // apply from one light.
        if(snowCount > 0 && flameCount <= 0) {
            int amp = (snowCount - 1) + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.SNOWMAN.get(), totalBurnTime, amp, true, true));
        }
        if(graspCount > 0) {
            int amp = (graspCount - 1) + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.ENTITY_GRASP.get(), totalBurnTime, amp, true, true));
        }
        if(violenceCount > 0) {
            int amp = 0;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.VIOLENCE.get(), totalBurnTime, amp, true, true));
        }
        if(muddyCount > 0) {
            int amp = 0;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.MUDDYMAN.get(), totalBurnTime, amp, true, true));
        }
        if(thiefCount > 0) {
            int amp = (thiefCount - 1) + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.THIEF.get(), totalBurnTime, amp, true, true));
        }
        if(skipCount > 0) {
            int amp = (skipCount - 1) + bonus_amp;
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.SKIP_THROUGH.get(), totalBurnTime, amp, true, true));
        }
      } } return InteractionResultHolder.m_19092_(stack, level.m_5776_());
      }

      @Override
public boolean m_8120_(@NotNull ItemStack stack) {
    return false;
}

@Override
public int m_6473_() {
    return 0;
}

/**
 * Refuses every enchantment at the table, and books below; the enchantments read above belong to
 * the lantern, not the match.
 */
@Override
public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack, @NotNull Enchantment enchantment) {
    return false;
}

@Override
public boolean isBookEnchantable(@NotNull ItemStack stack, @NotNull ItemStack book) {
    return false;
}

      @Override
      public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
          // The cooldown comes from the bridge, which yields 0 off the client, so no line is added
          // there.
          double ctime = ClientValueBridge.getLanternCoolTime();
          if (ctime >= 1) {
              // Ticks become whole seconds at 20 per second: 1500 ticks is 75 seconds, shown as 1
              // then 15, and 900 ticks is 45 seconds, shown as 00 then 45; minutes are not
              // zero-padded, and 1 to 19 ticks shows 00 and 00.
              int ctSec = (int)(ctime / 20);
              String timeStr;
              if (ctSec >= 60) {
                  int minutes = ctSec / 60;
                  int seconds = ctSec % 60;
                  timeStr = minutes + "：" + String.format("%02d", seconds);
              } else {
                  timeStr = "00：" + String.format("%02d", ctSec);
              }

              // Appends the formatted time to the translated cooldown label.
              tooltip.add(Component.m_237115_("tooltip.the_keeper.lantern_cooltime").m_130946_(timeStr));
          }
      }
    }
