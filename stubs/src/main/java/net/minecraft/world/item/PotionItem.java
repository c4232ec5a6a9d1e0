// Stand-in for net.minecraft.world.item.PotionItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

/** A drinkable potion: its effects come from the "Potion" tag (PotionUtils). */
public class PotionItem extends Item {
    public PotionItem(Item.Properties properties) {
        super(properties);
    }

    /** getDefaultInstance(): a water bottle */
    @Override
    public ItemStack m_7968_() {
        return PotionUtils.m_43549_(super.m_7968_(), Potions.WATER);
    }

    /**
     * finishUsingItem(stack, level, entity): applies the potion's effects (instant ones at once) on the server and
     * uses the potion up unless the drinker is a creative player. (The empty glass bottle vanilla hands back is not
     * stood in.)
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            for (MobEffectInstance effect : PotionUtils.m_43547_(stack)) {
                if (effect.m_19544_().m_8093_()) {
                    effect.m_19544_().m_19461_(entity, entity, entity, effect.m_19564_(), 1.0D);
                } else {
                    entity.m_7292_(new MobEffectInstance(effect));
                }
            }
        }
        if (!(entity instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    /** getUseDuration(stack) */
    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    /** getUseAnimation(stack) */
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    /** use(level, player, hand): starts drinking */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    /** "item.minecraft.potion.effect.<potion>" */
    @Override
    public String getDescriptionId(ItemStack stack) {
        return PotionUtils.m_43579_(stack).m_43492_(getDescriptionId() + ".effect.");
    }

    /** appendHoverText: the potion's effect lines */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        PotionUtils.m_43555_(stack, tooltip, 1.0F);
    }
}
