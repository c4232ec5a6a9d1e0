/*
 * Edible cookie item that, after being eaten, can shorten a player's lantern cooldown. It finishes
 * normal eating through the superclass first. Then, for a player and only when level.f_46443_ is
 * false, it looks up the Curios "lantern" slot. If that slot holds the ghost lantern, it lowers
 * the LANTERN_BURN_COOLTIME attribute. The value drops by 200, or by 400 when the lantern carries
 * the vengeful ghost enchantment, and never goes below zero.
 */
package com.evteVo.the_keeper.item.eatsanddrinks;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class ObakeCookieItem extends Item {

    public ObakeCookieItem() {
        // Stacks to 64 and is UNCOMMON; the food builder sets nutrition 1 and saturation 0, plus
        // two further builder flags.
        super(new Item.Properties()
                .m_41497_(Rarity.UNCOMMON)
                .m_41487_(64)
                .m_41486_()
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(1)
                        .m_38758_(0)
                        .m_38765_()
                        .m_38767_()
                )
        );
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Called first so the usual eating result is kept and returned unchanged; the cooldown
        // change only affects the player's attribute.
        ItemStack itemStack = super.m_5922_(stack, level, entity);
        if (entity instanceof Player player && !level.f_46443_) {
            final LazyOptional<ICuriosItemHandler> optional = CuriosApi.getCuriosInventory(player);
            optional.ifPresent(curios -> {
                // Both the Curios handler and the "lantern" slot group may be absent, and in
                // either case the ifPresent callbacks silently do nothing.
                final Optional<ICurioStacksHandler> opt = curios.getStacksHandler("lantern");
                opt.ifPresent(slot -> {
                    // Only slot index 0 of the lantern group is checked; lanterns held elsewhere
                    // are ignored.
                    ItemStack lantern = slot.getStacks().getStackInSlot(0);
                    if (lantern.m_150930_(TheKeeperItems.LANTERN_OF_GHOST.get())) {
                        double cool_time = player.m_21133_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get());
                        // This return leaves only the lambda; a cooldown already at zero or below
                        // is left untouched.
                        if (cool_time <= 0d) return;
                        double delete_time = 200;
                        if (EnchantmentHelper.m_44843_(TheKeeperEnchantments.GREAT_VENGEFUL_GHOST.get(), lantern) > 0) {
                            delete_time = 400;
                        }
                        cool_time -= delete_time;
                        // Example: cooldown 300 with the enchantment gives 300 - 400 = -100,
                        // clamped to 0; without the enchantment it gives 100.
                        if (cool_time < 0) cool_time = 0d;
                        player.m_21051_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get()).m_22100_(cool_time);
                    }
                });
            });
        }
        return itemStack;
    }
}
