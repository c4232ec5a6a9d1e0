// Stand-in for net.minecraft.world.item.BowItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A bow: held to draw, the draw power grows with the ticks held. The stand-in draws (use starts) but does not yet
 * shoot a vanilla arrow on release; bows of the mod shoot in their own releaseUsing.
 */
public class BowItem extends ProjectileWeaponItem {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** getPowerForTime(ticks): 0..1 draw power after the given ticks of drawing */
    public static float m_40661_(int ticks) {
        float seconds = ticks / 20.0F;
        float power = (seconds * seconds + seconds * 2.0F) / 3.0F;
        return Math.min(power, 1.0F);
    }

    /** use(level, player, hand): starts drawing */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    /** getUseDuration(stack): held up to an hour */
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    /** getUseAnimation(stack) */
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    /** getEnchantmentValue() */
    @Override
    public int m_6473_() {
        return 1;
    }
}
