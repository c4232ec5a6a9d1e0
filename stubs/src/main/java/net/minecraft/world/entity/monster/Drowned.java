// Stand-in for net.minecraft.world.entity.monster.Drowned (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;

/** The drowned: a zombie with a water navigation besides its ground one (trident throws are not modelled). */
public class Drowned extends Zombie implements RangedAttackMob {
    /** waterNavigation */
    protected final WaterBoundPathNavigation f_32342_;
    /** groundNavigation */
    protected final GroundPathNavigation f_32341_;

    public Drowned(EntityType<? extends Drowned> type, Level level) {
        super(type, level);
        this.f_32342_ = new WaterBoundPathNavigation(this, level);
        this.f_32341_ = new GroundPathNavigation(this, level);
    }

    /** setSearchingForLand(boolean): set by the drowned's beach-seeking goals (not run by the stand-in) */
    public void m_32398_(boolean searchingForLand) {
    }

    /** okTarget(LivingEntity) */
    public boolean m_32395_(@Nullable LivingEntity target) {
        return target != null;
    }

    /** performRangedAttack(target, velocity): the trident throw is not modelled */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
    }
}
