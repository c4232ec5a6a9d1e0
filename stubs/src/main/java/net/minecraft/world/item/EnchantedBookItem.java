// Stand-in for net.minecraft.world.item.EnchantedBookItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

/** A book that stores enchantments (under "StoredEnchantments", not "Enchantments"). */
public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    /** getEnchantments(book): the "StoredEnchantments" list (empty when none). */
    public static ListTag m_41163_(ItemStack book) {
        CompoundTag tag = book.m_41783_();
        return tag != null ? tag.m_128437_("StoredEnchantments", 10) : new ListTag();
    }

    /** addEnchantment(book, instance): stores the enchantment, keeping the higher level when already stored. */
    public static void addEnchantment(ItemStack book, EnchantmentInstance instance) {
        ListTag stored = m_41163_(book);
        ResourceLocation id = EnchantmentHelper.getEnchantmentId(instance.enchantment);
        for (int i = 0; i < stored.size(); i++) {
            CompoundTag entry = stored.m_128728_(i);
            if (id.equals(EnchantmentHelper.getEnchantmentId(entry))) {
                if (EnchantmentHelper.getEnchantmentLevel(entry) < instance.level) {
                    entry.m_128376_("lvl", (short) instance.level);
                }
                return;
            }
        }
        stored.add(EnchantmentHelper.storeEnchantment(id, instance.level));
        book.m_41784_().m_128365_("StoredEnchantments", stored);
    }

    /** createForEnchantment(instance): a new enchanted book holding the one enchantment. */
    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.f_42690_);
        addEnchantment(book, instance);
        return book;
    }

    /** isFoil(stack): always glints */
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    /** isEnchantable(stack): a book is not enchanted at the table */
    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }
}
