// Stand-in for net.minecraft.world.entity.monster.Slime (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The slime: a size; targets players and hurts one it touches with ATTACK_DAMAGE when it deals damage (no jumping). */
public class Slime extends Mob implements Enemy {
    private int size = 1;

    public Slime(EntityType<? extends Slime> type, Level level) {
        super(type, level);
    }

    /** registerGoals(): targets the nearest player */
    @Override
    protected void m_8099_() {
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /** playerTouch(Player) */
    @Override
    public void m_6123_(Player player) {
        if (m_7483_()) {
            dealDamage(player);
        }
    }

    /** dealDamage(target): within 0.6 × size blocks, mob-attack damage of getAttackDamage() */
    protected void dealDamage(LivingEntity target) {
        double reach = 0.6D * size;
        if (m_6084_() && m_20280_(target) < reach * reach && m_21574_().m_148306_(target)) {
            target.m_6469_(m_269291_().m_269333_(this), m_7566_());
        }
    }

    /** getSize() */
    public int m_33632_() {
        return size;
    }

    /** setSize(size, resetHealth) */
    public void setSize(int size, boolean resetHealth) {
        this.size = Math.max(1, Math.min(size, 127));
        if (resetHealth) {
            m_21153_(m_21233_());
        }
    }

    /** isTiny() */
    public boolean m_33633_() {
        return size <= 1;
    }

    /** isDealsDamage() */
    protected boolean m_7483_() {
        return !m_33633_() && m_21515_();
    }

    /** getAttackDamage() */
    protected float m_7566_() {
        AttributeInstance damage = m_21051_(Attributes.f_22281_);
        return damage == null ? 0.0F : (float) damage.m_22135_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Size", size - 1);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        setSize(tag.m_128451_("Size") + 1, false);
    }
}
