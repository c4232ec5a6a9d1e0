// Stand-in for net.minecraft.world.item.enchantment.EnchantmentHelper (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Reads and writes enchantments on stacks, kept as Minecraft keeps them: a list of {id:"ns:path", lvl:short} under
 * "Enchantments" (or "StoredEnchantments" on enchanted books).
 */
public class EnchantmentHelper {
    /** storeEnchantment(id, level): the {id, lvl} compound of one entry */
    public static CompoundTag storeEnchantment(ResourceLocation id, int level) {
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", id.toString());
        entry.m_128376_("lvl", (short) level);
        return entry;
    }

    /** getEnchantmentId(enchantment): its registry id */
    @Nullable
    public static ResourceLocation getEnchantmentId(Enchantment enchantment) {
        return BuiltInRegistries.registry(Registries.f_256762_).m_7981_(enchantment);
    }

    /** getEnchantmentId(entry): the id of one {id, lvl} entry */
    @Nullable
    public static ResourceLocation getEnchantmentId(CompoundTag entry) {
        return ResourceLocation.m_135820_(entry.m_128461_("id"));
    }

    /** getEnchantmentLevel(entry): the level of one entry, clamped to 0..255 */
    public static int getEnchantmentLevel(CompoundTag entry) {
        return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
    }

    /** getItemEnchantmentLevel(enchantment, stack): its level in the stack's "Enchantments", 0 when absent */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }
        ResourceLocation id = getEnchantmentId(enchantment);
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            if (id != null && id.equals(getEnchantmentId(entry))) {
                return getEnchantmentLevel(entry);
            }
        }
        return 0;
    }

    /** getEnchantments(stack): enchantment to level (the stored ones for an enchanted book) */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        ListTag list = stack.m_150930_(Items.f_42690_) ? EnchantedBookItem.m_41163_(stack) : stack.m_41785_();
        return deserializeEnchantments(list);
    }

    /** deserializeEnchantments(list): registered enchantments of the list to their levels, in list order */
    public static Map<Enchantment, Integer> deserializeEnchantments(ListTag list) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            ResourceLocation id = getEnchantmentId(entry);
            Enchantment enchantment = id == null ? null : BuiltInRegistries.registry(Registries.f_256762_).m_7745_(id);
            if (enchantment != null) {
                map.put(enchantment, getEnchantmentLevel(entry));
            }
        }
        return map;
    }

    /** getFishingLuckBonus(rod): the luck of the sea level */
    public static int m_44904_(ItemStack rod) {
        return m_44843_(Enchantments.FISHING_LUCK, rod);
    }

    /** getFishingSpeedBonus(rod): the lure level */
    public static int m_44916_(ItemStack rod) {
        return m_44843_(Enchantments.FISHING_SPEED, rod);
    }
}
