package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.entity.ai.goal.FronzarnaBowGoal;
import com.evteVo.the_keeper.entity.ai.goal.FronzarnaMeleeGoal;
import com.evteVo.the_keeper.entity.projectileentity.MeazyArrowProjectileEntity;
import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperParticles;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Boss that switches between bow and melee at 6 blocks and only takes player damage. It teleports
 * to a target it has not hit for 400 ticks and kills a player on the 30th curse hit.
 */
public class FronzarnaMobEntity extends Monster implements RangedAttackMob {

	// 전환 거리 (플레이어와 거리가 6블록 이상)
	private static final double SWITCH_DISTANCE = 6.0D;
	/**
	 * Compared against squared distances: 6 blocks becomes 36, so no square root is taken.
	 */
	private static final double SWITCH_DISTANCE_SQR = SWITCH_DISTANCE * SWITCH_DISTANCE;

	private int ticksSinceDamagedPlayer = 0;
	private int curseCount = 0;

	private int restraints = 0; // 버틸쇠사슬 부착 횟수

	//페이즈 상태를 암시적으로 관리한다. 예) 활모드~멜리모드, 멜리모드~활모드

	public FronzarnaMobEntity(EntityType<? extends Monster> type, Level level) {
		super(type, level);

		this.m_274367_(12.0F); // 최대 스텝 높이
		this.f_21364_ = 100;      // 경험치
	}

	/**
	 * 기본 스탯:
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 666.0D)          // 체력
				.m_22268_(Attributes.f_22281_, 12.0D)        // 평타 데미지
				.m_22268_(Attributes.f_22284_, 45.0D)                // 방어력
				.m_22268_(Attributes.f_22277_, 64.0D)         // 추적 범위
				.m_22268_(Attributes.f_22279_, 0.27D)        // 이동 속도(느림)
				.m_22268_(Attributes.f_22278_, 0.6D); // 넉백 저항(60%)
	}

	@Override
	protected void m_8099_() {
		// 생존/이동
		this.f_21345_.m_25352_(1, new FloatGoal(this));

		// [근접 공격 모드]
		this.f_21345_.m_25352_(2, new FronzarnaMeleeGoal(this, 1.25D, true));

		// [원거리 공격 모드]
		this.f_21345_.m_25352_(3, new FronzarnaBowGoal(this, 1.15D, 20, 32.0F));

		// 관찰/주변
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 32.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

		// 타게팅
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();

		this.m_274367_(12.0F); // 최대 스텝 높이 유지

		// 상시 무기 스위칭
		this.updateWeaponByDistance();

		// 플레이어에 의미 있는 피해를 안 주면 400틱(20s) 누적 시 플레이어 위치로 순간이동
		this.tickTeleportIfNoDamage();
		// 서버 사이드에서만 파티클 생성, 2틱당 1회
		this.spawnMeazyParticles();
	}

	/**
	 * 플레이어 위치로 TP (피격 한번도 못줬을 때)
	 */
	private void tickTeleportIfNoDamage() {
		if (this.m_9236_().m_5776_())
			return;

		LivingEntity target = this.m_5448_();
		// Time spent with no target, a dead target or a non-player target never counts toward the
		// teleport.
		if (!(target instanceof Player player) || !player.m_6084_()) {
			ticksSinceDamagedPlayer = 0;    // 대상이 없으면 타이머 리셋
			return;
		}

		// 타이머 누적
		ticksSinceDamagedPlayer++;
		// 400 ticks is 20 s at 20 ticks per second. The reset means each further jump needs
		// another full 400 ticks.
		if (ticksSinceDamagedPlayer >= 400) { // 20초
			// 플레이어 코앞으로 순간이동
			this.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			this.m_21573_().m_26573_();    // 즉시 정지
			ticksSinceDamagedPlayer = 0;    // 타이머 리셋
		}
	}

	@Override
	public boolean m_7327_(Entity target) {
		boolean success = super.m_7327_(target);
		// Only a successful hit on a Player resets the timer. Hits on other entities do not.
		if (success && target instanceof Player) {
			resetPlayerDamageTimer();
		}
		return success;
	}

	/**
	 * 외부(Goal/효과)에서 호출: 플레이어에게 유효 피해를 입혔을 때 타이머 리셋
	 */
	public void resetPlayerDamageTimer() {
		this.ticksSinceDamagedPlayer = 0;
	}


	/**
	 * 버틸쇠사슬 부착: 최대 3회
	 * 부착 시 저주 카운트와 타이머를 초기화하고, 이동 둔화를 걸고,
	 * 최대체력의 10%만큼 피해를 주고 방어력을 10 낮춘다.
	 */

	public static void countingRestraints (FronzarnaMobEntity self, Player player) {

		// Capped at 3. A fourth call does nothing: no reset, slowness, damage or armour loss.
		if (self.restraints < 3) {
			self.restraints++;
			self.curseCount = 0; // 즉시 초기화
			self.resetPlayerDamageTimer();
			// 이동 둔화 부여 (이동제한)
			self.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false, true));

			// 최대체력 10% 피해(절삭)
			DamageSource src = new DamageSource(
					self.m_9236_().m_9598_()
							.m_175515_(Registries.f_268580_)
							.m_246971_(DamageTypes.f_268433_),
					player
			);
			// Truncated to a whole number. With 666 max health, each call deals 66, or 198 over
			// three calls.
			int damageAmount = (int)(self.m_21233_() / 10.0F);
			self.m_6469_(src, damageAmount);

			// 방어력 10 감소
			AttributeInstance inst = self.m_21051_(Attributes.f_22284_);
			if (inst != null) {
				double current = inst.m_22115_();
				// Lowered by 10 per call, so 45 becomes 35, then 25, then 15.
				inst.m_22100_(current - 10.0);
			}
		}
	}

	  /**
	   * Sends 4 particles every other tick, which is 40 per second.
	   */
	  private void spawnMeazyParticles() {
		  if (this.m_9236_().m_5776_())
			  return;

		  // 2틱에 1번만 보냄 -> 렉 방지
		  if (this.f_19797_ % 2 != 0)
			  return;

		  // 몸 중간보다 약간 위
		  double centerX = this.m_20185_();
		  double centerY = this.m_20186_() + this.m_20206_() * 0.55D;
		  double centerZ = this.m_20189_();

		  // ★ 튜닝 포인트
		  final int   particleCount = 4;    // 한번에 뿌릴 개수
		  final double xzSpread     = 0.35D; // 수평 확산 정도
		  final double ySpread      = 0.55D; // 높이 확산 정도
		  final double speed        = 0.01D; // 파티클 속도

		  // Only reached on the server, because the client returned above.
		  ServerLevel sl = (ServerLevel) this.m_9236_();
		  sl.m_8767_(
				  TheKeeperParticles.MEAZY.get(),
				  centerX, centerY, centerZ,
				  particleCount,
				  xzSpread, ySpread, xzSpread,
				  speed
		  );
	  }

	/**
	 * With no live target, the current weapon is kept. The threshold matches shouldUseBow and
	 * shouldUseMelee.
	 */
	private void updateWeaponByDistance() {
		LivingEntity target = this.m_5448_();
		if (target == null || !target.m_6084_())
			return;

		double distSqr = this.m_20280_(target);

		// 몬스터와 거리가 6블록 이상이면 미지 활, 미만이면 에젤리
		if (distSqr >= SWITCH_DISTANCE_SQR) {
			// 미지 활 장착
			if (!this.m_21205_().m_150930_(TheKeeperItems.MEAZYMARE.get())) {
				// The stack is replaced only when the held item differs, so no new stack is made
				// on every tick.
				this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(TheKeeperItems.MEAZYMARE.get()));
				this.m_21409_(EquipmentSlot.MAINHAND, 0F);
			}
		} else {
			// 에젤리 장착 (근접용)
			if (!this.m_21205_().m_150930_(TheKeeperItems.ENJELY.get())) {
				this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(TheKeeperItems.ENJELY.get()));
				this.m_21409_(EquipmentSlot.MAINHAND, 0F);
			}
		}
	}

	/* ==================== 전투 전환 판단 유틸 (Goal에서 사용 가능) ==================== */

	/**
	 * [원거리 우선]
	 * - 플레이어가 존재하고 거리 ≥ 6 이면 원거리 Goal 사용
	 */
	public boolean shouldUseBow() {
		LivingEntity target = this.m_5448_();
		// Uses >= where shouldUseMelee uses <, so with a live target exactly one of the two is
		// true. With no live target, both are false.
		return target != null && target.m_6084_() && this.m_20280_(target) >= SWITCH_DISTANCE_SQR;
	}

	/**
	 * [근접 우선]
	 * - 플레이어가 존재하고 거리 < 6 이면 근접 Goal 사용
	 */
	public boolean shouldUseMelee() {
		LivingEntity target = this.m_5448_();
		return target != null && target.m_6084_() && this.m_20280_(target) < SWITCH_DISTANCE_SQR;
	}

	/* ==================== RangedAttackMob 구현 (활 쏘기 → 미지의 화살) ==================== */

	@Override
	public void m_6504_(LivingEntity target, float velocity) {
		// 미지의 화살 발사
		MeazyArrowProjectileEntity arrow = new MeazyArrowProjectileEntity(this.m_9236_(), this);

// 발사 주체 지정
		arrow.m_5602_(this);

// 시작 위치
		arrow.m_6034_(
				this.m_20185_(),
				this.m_20188_() - 0.1D,   // 눈높이 조금 아래에서 발사
				this.m_20189_()
		);

// 대상 방향 계산 (대상 높이의 1/3 지점 조준)
		double dx = target.m_20185_() - this.m_20185_();
		// Aims at one third of the target's height, measured from the arrow's spawn height.
		double dy = target.m_20227_(0.3333333333333333D) - arrow.m_20186_();
		double dz = target.m_20189_() - this.m_20189_();

// 수평 거리에 비례해 위로 보정 + 고속
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		// Lift grows with horizontal distance: at 20 blocks, 2.4 is added to dy. Speed is 2.2 and
		// inaccuracy 0.5.
		arrow.m_6686_(dx, dy + horizontal * 0.12D, dz, 2.2F, 0.5F);

		arrow.m_5602_(this);             // (중복이어도 안전)
		arrow.setForceMeazyParticle(true);

		this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F);
		this.m_9236_().m_7967_(arrow);
	}


	/* ==================== 피해 규칙 ==================== */

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// 플레이어가 준 피해(직접 또는 플레이어 소유 투사체)만 유효

		Entity attacker = source.m_7639_();
		// Passes only when the attacker is a Player or the direct entity is a projectile owned by
		// a Player. Sources without such an entity return false without calling super.
		if (!(attacker instanceof Player)) {
			// 플레이어가 직접 공격한 경우가 아니면 차단
			Entity projectile = source.m_7640_();
			if (!(projectile instanceof Projectile proj) || !(proj.m_19749_() instanceof Player)) {
				return false; // 비플레이어 경로 차단
			}
		}

		return super.m_6469_(source, amount);
	}

	/* 저주 공격 누적 로직 */
	/** 타격마다 저주 카운트를 올리고 액션바에 표시하며, 30회에 도달하면 플레이어를 즉사시킨다. */
	public void countCurseHit(Player player) {
		// One count per Fronzarna, shared by all players it hits. The count is saved with the
		// entity and cleared by each accepted restraint.
		curseCount++;

		// 타격 시 HUD에 숫자만 표시 (ActionBar)
		player.m_5661_(
				Component.m_237113_(curseCount + "..")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x6600FF))),
				true
		);

		// 30회면 즉사
		if (curseCount >= 30) {
			// Reset before the kill, so the next cycle starts from 0 whatever the damage call
			// does.
			curseCount = 0;

			// 고유 저주사망용 DamageType
			DamageSource curseSource = new DamageSource(
					this.m_9236_().m_9598_()
							.m_175515_(Registries.f_268580_)
							.m_246971_(TheKeeperDamageTypes.FRONZARNA_CURSING_KILL),
					this
			);

			// 무적/방어/쿨다운 무시하고 즉사
			// 1) 무적 프레임 해제
			player.f_19802_ = 0;
			// 2) 피격 타이머 초기화
			player.f_20916_ = 0;
			// 3) 강제 피해 후 사망
			player.m_6469_(curseSource, Float.MAX_VALUE);
			// A player still alive after Float.MAX_VALUE damage is then killed directly.
			if (player.m_6084_()) {
				// 혹시 저항/토템 등으로 생존 시 안전장치로 kill()
				player.m_6074_();
			}
		}
	}

	/* ==================== 발사체 정책 ==================== */

	@Override
	public ItemStack m_6298_(ItemStack weaponStack) {
		// 무기와 상관없이 일반 화살을 발사체로 사용
		return new ItemStack(Items.f_42412_);
	}

	/* ==================== 저장/로딩 (필요 시) ==================== */

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("curse_count", this.curseCount);
		tag.m_128405_("restraints", this.restraints);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.curseCount = tag.m_128451_("curse_count");
		this.restraints = tag.m_128451_("restraints");
	}

	// --- 보스바 ---
	private final ServerBossEvent bossEvent =
			new ServerBossEvent(
					Component.m_237115_("entity.the_keeper.fronzarna"),
					BossEvent.BossBarColor.PURPLE,
					BossEvent.BossBarOverlay.PROGRESS
			);

	@Override
	public void m_8024_() {
		super.m_8024_();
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
	public void m_6593_(Component component) {
		super.m_6593_(component);
		bossEvent.m_6456_(this.m_5446_());
	}

// =================== 사망 핸들링: 저주의 의지 드랍 처리 ===================

	@Override
	public void m_6667_(DamageSource source) {
		// 처치자의 소울 플레임 단계가 10 이상이면 저주의 의지 드랍
		if (!this.m_9236_().m_5776_() && source.m_7639_() instanceof Player killer) {
			if (killer.m_21023_(TheKeeperEffects.SOUL_FLAME.get())) {
				MobEffectInstance inst = killer.m_21124_(TheKeeperEffects.SOUL_FLAME.get());
				// The amplifier starts at 0, so +1 gives the stage. Amplifier 9 is stage 10, the
				// lowest that drops the item.
				int stage = inst.m_19564_() + 1;
				if (stage >= 10) {
					ItemStack willOfCurse = new ItemStack(TheKeeperItems.WILL_OF_THE_CURSE.get());
					this.m_19983_(willOfCurse);
				}
			}
		}

		super.m_6667_(source);
	}
}
