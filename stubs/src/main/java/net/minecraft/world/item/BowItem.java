// Stand-in for net.minecraft.world.item.BowItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

/**
 * A bow: held to draw, the draw power grows with the ticks held; on release it shoots a plain arrow.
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

    /** use(level, player, hand): starts drawing when the player has arrows (or is creative) */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!player.m_150110_().f_35937_ && player.m_6298_(stack).m_41619_()) {
            return InteractionResultHolder.m_19100_(stack);
        }
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    /** releaseUsing: with power 0.1 or more, shoots an arrow (speed power * 3), costs 1 durability and 1 arrow (not creative) */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;
        boolean creative = player.m_150110_().f_35937_;
        ItemStack ammo = player.m_6298_(stack);
        float power = m_40661_(m_8105_(stack) - timeLeft);
        if (ammo.m_41619_() && !creative || power < 0.1F || level.f_46443_) return;
        Arrow arrow = new Arrow(level, player);
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        if (creative) arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
        else ammo.m_41774_(1);
        level.m_7967_(arrow);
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
