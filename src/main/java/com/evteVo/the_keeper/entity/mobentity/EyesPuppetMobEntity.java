/*
 * A silent zombie whose death feeds the boss fight. On the server it deals 20 of the eye's own
 * damage type to every EyeOfMeazymareMobEntity within 128 blocks, and that is the only damage the
 * eye accepts. With 101 max health, five such deaths bring the eye to 1 and start its regeneration
 * phase.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class EyesPuppetMobEntity extends Zombie {
	public EyesPuppetMobEntity(EntityType<? extends Zombie> entityType, Level level) {
		super(entityType, level);
	}

	/**
	 *평소/피격/죽을때 소리가 안나도록 처리
	 */

	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource damageSource) {
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	/**
	 *죽을때 무조건 미지 피해를 구역내 미지의 눈에게 20씩 주게 처리
	 */

	@Override
	public void m_6667_(DamageSource damageSource) {
		super.m_6667_(damageSource);

		// This runs after the normal death handling and only on the server, so each nearby eye is
		// hit once per puppet death.
		if (this.m_9236_().m_5776_()) return;

		// 범위 128 안의 EyeOfMeazymareMobEntity를 모두 찾아서 20 피해
		List<EyeOfMeazymareMobEntity> bosses =
				this.m_9236_().m_45976_(
						EyeOfMeazymareMobEntity.class,
						this.m_20191_().m_82400_(128.0D)
				);

		for (EyeOfMeazymareMobEntity boss : bosses) {
			// DamageType을 직접 조회하여 DamageSource 생성 (DamageSources 사용하지 않음)
			Holder<DamageType> typeHolder = this.m_9236_().m_9598_()
					.m_175515_(Registries.f_268580_)
					.m_246971_(TheKeeperDamageTypes.EYE_OF_MEAZYMARE_DAMAGE);
			DamageSource meazySrc = new DamageSource(typeHolder);

			// Clearing the eye's hurt cooldown lets each puppet's 20 land in full, even when
			// several puppets die together.
			boss.f_19802_ = 0;
			boss.m_6469_(meazySrc, 20.0F);
		}
	}
}
