// Stand-in for net.minecraft.world.entity.item.ItemEntity (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped item stack in the level; it despawns after 6000 ticks. */
public class ItemEntity extends Entity {
    private static final int LIFETIME = 6000;

    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        m_32045_(stack);
    }

    @Override
    protected void m_8097_() {
    }

    /** getItem() */
    public ItemStack m_32055_() {
        return item;
    }

    /** setItem(ItemStack) */
    public void m_32045_(ItemStack stack) {
        this.item = stack;
    }

    /** setPickUpDelay(ticks) */
    public void m_32010_(int ticks) {
        this.pickupDelay = ticks;
    }

    /**
     * Unlike the game's item entity, this tick only ages the stack and counts down its pickup
     * delay: it has no motion, no merging with nearby stacks and no age value that stops
     * despawning.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (item.m_41619_()) {
            m_146870_();
            return;
        }
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        if (++age >= LIFETIME && !m_9236_().f_46443_) {
            m_146870_();
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Age", age);
        tag.m_128405_("PickupDelay", pickupDelay);
        if (!item.m_41619_()) {
            tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        age = tag.m_128451_("Age");
        pickupDelay = tag.m_128451_("PickupDelay");
        m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
    }
}
