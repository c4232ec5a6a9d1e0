package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEntities;
import com.evteVo.the_keeper.regi.TheKeeperParticles;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Boss that only its own damage type can hurt. At 1 health it stops dropping, and a few seconds
 * later a Fronzarna replaces it at the same spot.
 */
public class EyeOfMeazymareMobEntity extends Mob {

	// --- 피 회복 페이즈 상태 ---
	private boolean regenerationPhaseStarted = false;
	private int regenerationPhaseTicks = 0; // 회복 페이즈 틱 카운터

	// 미지 파티클 덮임 상태
	private boolean meazyParticleCovered = false;
	private int meazyCoverTicks = 0; // 덮인 걸 유지한 틱

	public EyeOfMeazymareMobEntity(EntityType<? extends Mob> entityType, Level level) {
		super(entityType, level);
		this.m_20242_(true); // 중력 영향 제거
		this.f_21364_ = 50;  // 경험치 보상
	}

	/**
	 * 미지의 눈 맥스 체력 101 & 넉백 면역
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 101.0D)
				.m_22268_(Attributes.f_22279_, 0.0D)      // 이동속도 0
				.m_22268_(Attributes.f_22278_, 1.0D)      // 넉백 면역
				.m_22268_(Attributes.f_22277_, 64.0D);    // 추적 범위
	}

	/**
	 * 미지의 눈 소환시 인형 5마리 소환
	 */
	@Override
	public SpawnGroupData m_6518_(
			ServerLevelAccessor level,          // ServerLevelAccessor
			DifficultyInstance difficulty,
			MobSpawnType reason,
			@Nullable SpawnGroupData spawnData,
			@Nullable CompoundTag dataTag)
	{
		// super 우선 + ServerLevel 캐스팅해서 소환
		SpawnGroupData data = super.m_6518_(level, difficulty, reason, spawnData, dataTag);
		// Puppets are spawned only when the accessor is a ServerLevel. Any other accessor gets the
		// super result with no puppets.
		if (level instanceof ServerLevel serverLevel) {
			spawnEyesPuppets(serverLevel);
		}
		return data;
	}

	// 눈 주위 반지름 4 원 위에 균등하게, 2칸 아래 높이로 배치
	public void spawnEyesPuppets(ServerLevel serverLevel) {
		for (int i = 0; i < 5; i++) {
			EyesPuppetMobEntity eyesPuppet = TheKeeperEntities.EYES_PUPPET.get().m_20615_(serverLevel);
			// A null from the factory skips only that puppet, so fewer than five can appear.
			if (eyesPuppet != null) {
				// Puppets sit 2π/5 (72°) apart. For i = 1: x offset cos 72°·4 ≈ 1.24 and z offset
				// sin 72°·4 ≈ 3.80.
				double angle = (Math.PI * 2 / 5) * i;
				double radius = 4.0D;
				double x = this.m_20185_() + Math.cos(angle) * radius;
				double z = this.m_20189_() + Math.sin(angle) * radius;
				double y = this.m_20186_() - 2.0D;

				eyesPuppet.m_7678_(x, y, z, serverLevel.f_46441_.m_188501_() * 360.0F, 0.0F);
				serverLevel.m_7967_(eyesPuppet);
			}
		}
	}

	@Override
	protected void m_8099_() {
		// 시야 추적만 유지
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 64.0F));
	}

	// --- 피 회복 페이즈 훅 ---
	@Override
	public void m_8107_() {
		super.m_8107_();
		tickRegenerationPhase(); // ← 여기서 HP<=1 감지 및 페이즈 진행
	}

	/**
	 * The phase starts once. The flag is never cleared, so later drops to 1 health do not restart
	 * the counter or reapply the effect.
	 */
	private void tickRegenerationPhase() {
		if (this.m_9236_().m_5776_()) return;

		// HP가 1 이하로 떨어진 '그 순간'에 페이즈 시작
		if (!regenerationPhaseStarted && this.m_21223_() <= 1.0f) {
			regenerationPhaseStarted = true;
			regenerationPhaseTicks = 0;

			// HP 1로 고정
			this.m_21153_(1.0f);

			// 재생 효과 부여 (아이콘만 표시)
			this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 5, false, false, true));
		}

		// Nothing below runs until the phase has started, so the cover and the replacement cannot
		// happen at higher health.
		if (!regenerationPhaseStarted) return;

		// Covering begins on phase tick 100 and replacement is first tried when cover ticks reach
		// 5. That is phase tick 104, about 5.2 s after health hit 1.
		regenerationPhaseTicks++;

		// 100틱(5초) 경과 후 미지 파티클로 눈알을 덮기 시작
		if (!meazyParticleCovered && regenerationPhaseTicks >= 100) {
			meazyParticleCovered = true;
			meazyCoverTicks = 0;
		}

		if (meazyParticleCovered) {
			meazyCoverTicks++;

			// 파티클: 눈을 미지 파티클이 감싸도록 배치
			coverWithMeazyParticles();

			// 덮인 지 5틱 경과 시 교체
			if (meazyCoverTicks >= 5) {
				// This is called on every tick from the 5th cover tick on. If no Fronzarna can be
				// created, the eye stays and tries again next tick.
				summonFronzarnaAndDiscard();
			}
		}
	}

	/**
	 * 미지의 눈을 감싸도록 미지 파티클 배치
	 */
	private void coverWithMeazyParticles() {
		// 200 particles per tick, spread 0.6 × width sideways and 0.6 × height vertically around
		// mid-height.
		if (this.m_9236_() instanceof ServerLevel sl) {
			// 몸 중앙을 기준으로 히트박스 크기에 맞춰 흩뿌림
			sl.m_8767_(TheKeeperParticles.MEAZY.get(),
					this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.5D, this.m_20189_(),
					200,
					this.m_20205_() * 0.6D, this.m_20206_() * 0.6D, this.m_20205_() * 0.6D,
					0.03D);
		}
	}

	/**
	 * 프론자르나 1체 소환 → 이 엔티티 discard
	 */
	private void summonFronzarnaAndDiscard() {
		if (this.m_9236_() instanceof ServerLevel sl) {

			FronzarnaMobEntity fronzarna = TheKeeperEntities.FRONZARNA.get().m_20615_(sl);
			if (fronzarna == null) return;
			fronzarna.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
			sl.m_7967_(fronzarna);
			// The eye is removed only after the Fronzarna has been added, using the eye's position
			// and rotation.
			this.m_146870_();
		}
	}

	// --- 매 틱 위치 고정(안전망) ---
	@Override
	public void m_8119_() {
		super.m_8119_();

		// Runs after the super tick, so no tick ends with gravity on or with leftover velocity.
		this.m_20242_(true);
		this.m_20334_(0.0D, 0.0D, 0.0D);
	}

	// --- 데미지 필터: 미지의 눈 전용 피해만 허용 ---
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Every other source returns false before super runs. In the code shown, only a dying
		// EyesPuppetMobEntity deals this type.
		if (!isValidDamage(source)) return false;
		return super.m_6469_(source, amount);
	}

	private boolean isValidDamage(DamageSource source) {
		if (source.m_276093_(TheKeeperDamageTypes.EYE_OF_MEAZYMARE_DAMAGE)) {
			return true;
		}
		return false;
	}

	// --- 넉백 면역 ---
	@Override
	public void m_147240_(double strength, double x, double z) {
	}

	// --- 밀리지 않음 ---
	@Override
	public boolean m_6094_() {
		return false;
	}


	// --- 보스바 ---
	private final ServerBossEvent bossEvent =
			new ServerBossEvent(Component.m_237115_("entity.the_keeper.eye_of_meazymare"),
					BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Progress is health over max health. For example, 1/101 ≈ 0.0099 while the eye is held at
		// 1.
		bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public void m_6457_(ServerPlayer serverPlayer) {
		super.m_6457_(serverPlayer);
		bossEvent.m_6543_(serverPlayer);
	}

	@Override
	public void m_6452_(ServerPlayer serverPlayer) {
		super.m_6452_(serverPlayer);
		bossEvent.m_6539_(serverPlayer);
	}

	@Override
	public void m_6593_(@Nullable Component component) {
		super.m_6593_(component);
		// The title is read back from the entity after super, so the bar shows the name just set.
		bossEvent.m_6456_(this.m_5446_());
	}
}
