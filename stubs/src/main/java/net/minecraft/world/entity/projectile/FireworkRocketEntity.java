// Stand-in for net.minecraft.world.entity.projectile.FireworkRocketEntity (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A firework rocket: it flies along its motion for its lifetime (10 + 0..5 + 0..6 ticks), then is gone. The
 * explosion (particles and damage) is not modelled.
 */
public class FireworkRocketEntity extends Projectile {
    private ItemStack stack = ItemStack.f_41583_;
    private boolean shotAtAngle;
    private int life;
    private int lifetime;

    public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) {
        super(type, level);
    }

    public FireworkRocketEntity(Level level, ItemStack stack, double x, double y, double z, boolean shotAtAngle) {
        this(EntityType.FIREWORK_ROCKET, level);
        this.stack = stack.m_41777_();
        this.shotAtAngle = shotAtAngle;
        m_6034_(x, y, z);
        m_20334_(f_19796_.m_188500_() * 0.002297D - 0.001148D, 0.05D, f_19796_.m_188500_() * 0.002297D - 0.001148D);
        this.lifetime = 10 + f_19796_.m_188503_(6) + f_19796_.m_188503_(7);
    }

    @Override
    protected void m_8097_() {
    }

    /** The rocket item (stand-in view). */
    public ItemStack getItem() {
        return stack;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        if (++life > lifetime && !m_9236_().f_46443_) {
            m_146870_();
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Life", life);
        tag.m_128405_("LifeTime", lifetime);
        tag.m_128379_("ShotAtAngle", shotAtAngle);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        life = tag.m_128451_("Life");
        lifetime = tag.m_128451_("LifeTime");
        shotAtAngle = tag.m_128471_("ShotAtAngle");
    }
}
