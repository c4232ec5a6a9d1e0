/*
 * Defines a Drowned subclass that treats the soul mud fluid like water: each tick it caches
 * whether its feet block or its abovePos block holds soul mud, reports itself in water when so,
 * and never drowns in that fluid type. While in mud and either holding a target or searching for
 * land, m_5844_ swaps in a SoulMudPathNavigation, m_7023_ applies its own damped movement and
 * MuddymanMoveControl steers; otherwise the inherited navigation and movement run, and the control
 * adds an extra downward pull in air. Spawning only needs soul mud at, below or above the
 * position, and both hands are cleared at spawn.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.entity.ai.path.SoulMudPathNavigation;
import com.evteVo.the_keeper.regi.TheKeeperFluidTypes;
import com.evteVo.the_keeper.regi.TheKeeperFluids;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

public class MuddymanMobEntity extends Drowned {
      /**
       * Package-private so the nested move control can read it directly; it stays false until
       * m_32398_ is first called.
       */
      boolean searchingForLand;
          /**
           * Built once in the constructor; m_5844_ puts it into f_21344_ and restores the
           * inherited f_32341_ when the mob leaves mud or has no reason to swim.
           */
          private final PathNavigation soulMudNavigation;
    /**
     * Refreshed at the start of every m_8119_, so m_20069_, m_7023_, m_5844_ and the move control
     * all read the same value within one tick.
     */
    private boolean inSoulMud;

    public MuddymanMobEntity(EntityType<? extends Drowned> type, Level level) {
        super(type, level);
        // Replacing f_21342_ makes pathing drive MuddymanMoveControl instead of the inherited
        // controller.
        this.f_21342_ = new MuddymanMoveControl(this);
        this.soulMudNavigation = new SoulMudPathNavigation(this,level);
    }


    @Override
    public void m_8119_() {
        // Computed before super.m_8119_ so that everything the parent tick calls, including the
        // overrides below, sees the position as of this tick's start rather than the previous one.
        this.inSoulMud = this.calculateInSoulMud();
        super.m_8119_();
    }

    public static boolean checkMuddymanSpawnRules(EntityType<MuddymanMobEntity> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // The entity type, spawn type and random are ignored, and no light or difficulty check
        // applies; a position passes if pos, or either of the neighbours from m_7495_ and m_7494_,
        // holds soul mud.
        return isSoulMud(pLevel, pPos) || isSoulMud(pLevel, pPos.m_7495_()) || isSoulMud(pLevel, pPos.m_7494_());
    }

    private static boolean isSoulMud(LevelAccessor pLevel, BlockPos pPos) {
        // Both the still and the flowing fluid count, so flowing soul mud also satisfies spawning
        // and the in-mud flag.
        Fluid fluid = pLevel.m_6425_(pPos).m_76152_();
        return fluid == TheKeeperFluids.SOUL_MUD.get() || fluid == TheKeeperFluids.FLOWING_SOUL_MUD.get();
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pServerLevel,
                                  DifficultyInstance pDifficulty,
                                  MobSpawnType pSpawnType,
                                  @Nullable SpawnGroupData pSpawnData,
                                  @Nullable CompoundTag pDataTag) {
        SpawnGroupData data = super.m_6518_(pServerLevel, pDifficulty, pSpawnType, pSpawnData, pDataTag);

        // Clear both hands
        this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        this.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);

        return data;
    }

    @Override
    public boolean m_20069_() {
        // Any caller of m_20069_, including inherited Drowned code, gets true while the cached mud
        // flag is set, and also whenever super reports true.
        return super.m_20069_() || this.inSoulMud;
    }



    /**
     * Left empty, so the parent's version of this hook does nothing for this mob.
     */
    protected void m_213945_(RandomSource random, DifficultyInstance instance) {
    }

    public boolean m_7252_(ItemStack pStack) {
        return false;
    }

    @Override
    public boolean canDrownInFluidType(FluidType fluidType) {
        // Only the exact SOUL_MUD_TYPE is exempt; every other fluid type uses the parent's rule.
        if (fluidType == TheKeeperFluidTypes.SOUL_MUD_TYPE.get()) {
            return false;
        } else {
            return super.canDrownInFluidType(fluidType);
        }
    }

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        // The custom branch needs all three of m_6109_, the cached mud flag and a reason to swim;
        // if any is missing, movement falls back to the parent.
        if (this.m_6109_() && this.isInSoulMud() && this.wantsToSwimInMud()) {
            this.m_19920_(0.01F, pTravelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Velocity gains 0.01 times the travel input, the mob moves by it, and then it is
            // scaled by 0.9, so without new input it decays by 10% per tick; for example, 0.2
            // becomes 0.18.
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
        } else {
            super.m_7023_(pTravelVector);
        }
    }

    public void m_5844_() {
        // The swap only happens when f_46443_ is false; otherwise both the navigation and the
        // m_20282_ state are left as they are.
        if (!this.m_9236_().f_46443_) {
            if (this.m_21515_() && this.isInSoulMud() && this.wantsToSwimInMud()) {
                // Navigation and m_20282_ switch together: the mud navigator goes with true, and
                // the inherited f_32341_ with false.
                this.f_21344_ = this.soulMudNavigation;
                this.m_20282_(true);
            } else {
                this.f_21344_ = this.f_32341_;
                this.m_20282_(false);
            }
        }

    }


//*****************************************************************AI**********************************************************************
    private boolean isInSoulMud() {
        return inSoulMud;
    }

    private boolean calculateInSoulMud() {
        BlockPos blockpos = this.m_20183_();
        // The block at m_20183_ is checked first; the abovePos lookup at height m_20188_ is
        // skipped when both round to the same block, since it would repeat the first check.
        if (isSoulMud(this.m_9236_(), blockpos)) {
            return true;
        }

        BlockPos abovePos = BlockPos.m_274561_(this.m_20185_(), this.m_20188_(), this.m_20189_());
        if (abovePos.equals(blockpos)) {
            return false;
        }

        return isSoulMud(this.m_9236_(), abovePos);
    }


    @Override
    public void m_32398_(boolean searchingForLand) {
        // The inherited beach-seeking goals set the parent's flag; this mob reads its own.
        super.m_32398_(searchingForLand);
        this.searchingForLand = searchingForLand;
    }

    private boolean wantsToSwimInMud() {
        // With neither a target nor the land flag, the mob keeps the inherited navigation and
        // movement even while inside mud.
        return this.searchingForLand || this.m_5448_() != null;
    }

    public boolean m_32395_(@Nullable LivingEntity pTarget) {
        // True for any non-null target and false only for null.
        return pTarget != null;
    }




    /**
     * In mud with a reason to swim, it steers toward the wanted position; otherwise it adds a
     * downward pull when m_20096_ is false and then defers to MoveControl.
     */
    static class MuddymanMoveControl extends MoveControl {
        private final MuddymanMobEntity muddyman;

        public MuddymanMoveControl(MuddymanMobEntity muddyman) {
            super(muddyman);
            this.muddyman = muddyman;
        }

        @Override
        public void m_8126_() {
            LivingEntity target = this.muddyman.m_5448_();
            // Soul Mud, follow the target.
            if (this.muddyman.wantsToSwimInMud() && this.muddyman.isInSoulMud()) {
                // && binds tighter than ||, so the 0.002 lift applies when the target is higher
                // than the mob, or whenever searchingForLand is set, with or without a target.
                if (target != null && target.m_20186_() > this.muddyman.m_20186_() || this.muddyman.searchingForLand) {
                    this.muddyman.m_20256_(this.muddyman.m_20184_().m_82520_(0.0D, 0.002D, 0.0D));
                }

                // Without a MOVE_TO operation, or once the navigation reports done, speed is
                // zeroed and only the lift above applies.
                if (this.f_24981_ != MoveControl.Operation.MOVE_TO || this.muddyman.m_21573_().m_26571_()) {
                    this.muddyman.m_7910_(0.0F);
                    return;
                }

                double dx = this.f_24975_ - this.muddyman.m_20185_();
                double dy = this.f_24976_ - this.muddyman.m_20186_();
                double dz = this.f_24977_ - this.muddyman.m_20189_();
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Guards the division below; a distance under 1.0E-6 would blow up dy.
                if (distance < 1.0E-6D) {
                    this.muddyman.m_7910_(0.0F);
                    return;
                }

                // Only dy is normalised; dx and dz stay raw, so the horizontal push grows with
                // distance while the vertical one is bounded by speed times 0.1.
                dy /= distance;
                // The Mth.m_14136_ result is converted to degrees with 180/pi and then shifted by
                // 90; for example, a result of 0 gives a yaw of -90.
                float targetYaw = (float)(Mth.m_14136_(dz, dx) * (180F / (float)Math.PI)) - 90.0F;
                // Turn a fifth of the way towards the target each tick
                float newYaw = this.muddyman.m_146908_() + Mth.m_14177_(targetYaw - this.muddyman.m_146908_()) * 0.2F;
                this.muddyman.m_146922_(newYaw);
                this.muddyman.f_20883_ = newYaw;
                float targetSpeed = (float)(this.f_24978_ * this.muddyman.m_21133_(Attributes.f_22279_));
                float speed = Mth.m_14179_(0.125F, this.muddyman.m_6113_(), targetSpeed);
                this.muddyman.m_7910_(speed);
                // The vertical factor 0.1 against 0.02 horizontally means that, per unit of
                // direction, the mob rises or sinks five times as strongly as it moves sideways.
                this.muddyman.m_20256_(this.muddyman.m_20184_().m_82520_(speed * dx * 0.02D, speed * dy * 0.1D, speed * dz * 0.02D));
                // Air control, aka out of soul mud.
            } else {
                // Fall when in air.
                if (!this.muddyman.m_20096_()) {
                    // This -0.008 is added each airborne tick on top of whatever the parent
                    // control does, so the mob falls faster than with the inherited control alone.
                    this.muddyman.m_20256_(this.muddyman.m_20184_().m_82520_(0.0D, -0.008D, 0.0D));
                }

                super.m_8126_();
            }

        }
    }



}
