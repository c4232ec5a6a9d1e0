// Stand-in for net.minecraft.world.item.alchemy.PotionUtils (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.alchemy;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

/**
 * Potion data on stacks: the tag string "Potion" holds the potion id. (Extra "CustomPotionEffects" are not read by
 * the stand-in.)
 */
public class PotionUtils {
    /** getMobEffects(stack): the effects of the stack's potion */
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        return m_43579_(stack).getEffects();
    }

    /** getPotion(stack): the potion named by the "Potion" tag, EMPTY when none */
    public static Potion m_43579_(ItemStack stack) {
        return getPotion(stack.m_41783_());
    }

    /** getPotion(tag) */
    public static Potion getPotion(@Nullable CompoundTag tag) {
        return tag == null ? Potions.f_43598_ : Potion.byName(tag.m_128461_("Potion"));
    }

    /** setPotion(stack, potion): writes "Potion" = the potion id (removes it for EMPTY); returns the stack */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(potion);
        if (potion == Potions.f_43598_ || id == null) {
            if (stack.m_41783_() != null) {
                stack.m_41783_().m_128473_("Potion");
            }
        } else {
            stack.m_41784_().m_128359_("Potion", id.toString());
        }
        return stack;
    }

    /**
     * getColor(stack): "CustomPotionColor" when set; else the potion's colour (the effects' colours averaged,
     * weighted by level; water blue without effects; 0xF800F8 for no potion).
     */
    public static int m_43575_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_("CustomPotionColor", 3)) {
            return tag.m_128451_("CustomPotionColor");
        }
        Potion potion = m_43579_(stack);
        return potion == Potions.f_43598_ ? 0xF800F8 : getColor(potion.getEffects());
    }

    /** getColor(effects) */
    public static int getColor(List<MobEffectInstance> effects) {
        if (effects.isEmpty()) {
            return 0x385DC6;
        }
        float r = 0;
        float g = 0;
        float b = 0;
        int weight = 0;
        for (MobEffectInstance effect : effects) {
            int color = effect.m_19544_().m_19484_();
            int level = effect.m_19564_() + 1;
            r += level * ((color >> 16) & 0xFF) / 255.0F;
            g += level * ((color >> 8) & 0xFF) / 255.0F;
            b += level * (color & 0xFF) / 255.0F;
            weight += level;
        }
        r = r / weight * 255.0F;
        g = g / weight * 255.0F;
        b = b / weight * 255.0F;
        return ((int) r << 16) | ((int) g << 8) | (int) b;
    }

    /**
     * addPotionTooltip(stack, tooltip, durationFactor): one line per effect (name, level, duration scaled by the
     * factor), or "effect.none" when the potion has none.
     */
    public static void m_43555_(ItemStack stack, List<Component> tooltip, float durationFactor) {
        List<MobEffectInstance> effects = m_43547_(stack);
        if (effects.isEmpty()) {
            tooltip.add(Component.m_237115_("effect.none").m_130940_(ChatFormatting.GRAY));
            return;
        }
        for (MobEffectInstance effect : effects) {
            MutableComponent line = Component.m_237115_(effect.m_19576_());
            if (effect.m_19564_() > 0) {
                line = Component.m_237110_("potion.withAmplifier", line,
                        Component.m_237115_("potion.potency." + effect.m_19564_()));
            }
            int ticks = (int) (effect.m_19557_() * durationFactor);
            if (ticks > 20) {
                int seconds = ticks / 20;
                line = Component.m_237110_("potion.withDuration", line,
                        Component.m_237113_(String.format("%d:%02d", seconds / 60, seconds % 60)));
            }
            tooltip.add(line);
        }
    }
}
