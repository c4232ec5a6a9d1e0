package com.evteVo.the_keeper.entity.hook;

import com.evteVo.the_keeper.regi.TheKeeperEntityTypes;
import com.evteVo.the_keeper.regi.TheKeeperFluids;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

/**
 * The bobber of the soul-mud fishing rod. It floats in soul mud instead of water; a fish bites
 * after a wait that lure shortens, and a retrieve during the bite rolls the soul-mud fishing loot
 * table, with luck from the rod.
 */
public class SoulMudFishingHook extends Projectile {
    private static final ResourceLocation LOOT_TABLE = new ResourceLocation("the_keeper", "gameplay/soul_mud_fishing");
    private static final int BITE_TICKS = 20;

    private int luck;
    private int lure;
    private int timeUntilBite;
    private int biteTicks;

    public SoulMudFishingHook(EntityType<? extends SoulMudFishingHook> type, Level level) {
        super(type, level);
    }

    public SoulMudFishingHook(Player player, Level level, int luck, int lure) {
        this(TheKeeperEntityTypes.SOUL_MUD_FISHING_HOOK.get(), level);
        this.m_5602_(player);
        this.luck = luck;
        this.lure = lure;
        this.m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_());
        this.m_20256_(player.m_20154_().m_82490_(0.6D));
    }

    @Override
    protected void m_8097_() {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_ && shouldStop()) {
            this.m_146870_();
            return;
        }
        if (inSoulMud()) {
            this.m_20256_(Vec3.f_82478_);
            if (biteTicks > 0) {
                biteTicks--;
            } else if (--timeUntilBite <= 0) {
                biteTicks = BITE_TICKS;
                timeUntilBite = waitTicks();
            }
        } else {
            Vec3 motion = this.m_20184_();
            this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
            this.m_20256_(motion.m_82490_(0.92D).m_82520_(0.0D, -0.03D, 0.0D));
            timeUntilBite = waitTicks();
        }
    }

    /**
     * 100 to 599 ticks, 100 fewer for each lure level, never under 20.
     */
    private int waitTicks() {
        return Math.max(20, 100 + this.f_19796_.m_188503_(500) - lure * 100);
    }

    private boolean inSoulMud() {
        FluidState fluid = this.m_9236_().m_6425_(this.m_20183_());
        return fluid.m_192917_(TheKeeperFluids.SOUL_MUD.get()) || fluid.m_192917_(TheKeeperFluids.FLOWING_SOUL_MUD.get());
    }

    /**
     * The hook goes when its owner is gone, dead, holds no soul-mud rod or is over 32 blocks away.
     */
    private boolean shouldStop() {
        Entity owner = this.m_19749_();
        if (!(owner instanceof Player player) || !player.m_6084_()) return true;
        boolean holdsRod = player.m_21205_().m_150930_(TheKeeperItems.SOUL_MUD_FISHING_ROD.get())
                || player.m_21206_().m_150930_(TheKeeperItems.SOUL_MUD_FISHING_ROD.get());
        return !holdsRod || this.m_20280_(player) > 1024.0D;
    }

    /**
     * Pulls the hook in. A retrieve during a bite gives the catch to the owner and costs the rod 1
     * durability; otherwise nothing is caught and it costs nothing.
     */
    public int retrieve(ItemStack rod) {
        int damage = 0;
        if (biteTicks > 0 && this.m_19749_() instanceof Player player && this.m_9236_() instanceof ServerLevel level) {
            LootTable table = level.m_7654_().m_278653_().m_278676_(LOOT_TABLE);
            LootParams params = new LootParams.Builder(level)
                    .m_287286_(LootContextParams.f_81460_, this.m_20182_())
                    .m_287286_(LootContextParams.f_81463_, rod)
                    .m_287286_(LootContextParams.f_81455_, this)
                    .m_287239_(luck)
                    .m_287235_(LootContextParamSets.f_81414_);
            for (ItemStack stack : table.m_287195_(params)) {
                level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
            }
            damage = 1;
        }
        this.m_146870_();
        return damage;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {}

    @Override
    protected void m_7380_(CompoundTag tag) {}
}
