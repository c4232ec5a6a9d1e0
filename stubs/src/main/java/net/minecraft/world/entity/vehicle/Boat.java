// Stand-in for net.minecraft.world.entity.vehicle.Boat (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** A boat (riding and paddling are not modelled); {@code m_38369_} is the item it drops. */
public class Boat extends Entity {
    public Boat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    private float damage;

    /** The boat's wood; only oak is modelled. */
    public enum Type {
        OAK
    }

    /** hurt(source, amount): damage adds up (×10); past 40, or at once for a creative player, the boat breaks and,
     *  unless creative, drops its item (destroy) */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_213877_()) {
            return false;
        }
        damage += amount * 10.0F;
        boolean creative = source.m_7639_() instanceof Player player && player.m_150110_().f_35937_;
        if (creative || damage > 40.0F) {
            if (!creative) {
                m_19983_(new ItemStack(m_38369_()));
            }
            m_146870_();
        }
        return true;
    }

    /** getDropItem(): vanilla wood variants are not modelled, so no item; the mod's boats override it */
    public Item m_38369_() {
        return Items.f_41852_;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
