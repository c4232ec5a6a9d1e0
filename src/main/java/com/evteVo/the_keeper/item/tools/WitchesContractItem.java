/*
 * Spawns an AnotherWitchMobEntity in front of the player when the contract is used on the server,
 * gated by a per-player cooldown. The use path compares the current game time with the next-use
 * time in the player's WITCHES_CONTRACT_REUSE_TIME attribute, then searches for a spawn spot,
 * spawns the witch and pushes the next-use time forward. The per-tick inventory method recomputes
 * the same comparison and mirrors it into a READY_TAG boolean on the stack, which m_5812_ reads
 * back. The attribute is the only source of truth; the stack tag is a cached copy of it.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.entity.mobentity.AnotherWitchMobEntity;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEntities;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class WitchesContractItem extends Item {
    private static final long COOLDOWN_TIME = 24000L; // 20 minutes in ticks
    /**
     * NBT key that is written as true only while the contract is usable and removed otherwise.
     */
    private static final String READY_TAG = "WitchesContractReady";

    public WitchesContractItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON).m_41486_());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Client calls return the unchanged stack at once; spawning and cooldown bookkeeping
        // happen only on the server.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResultHolder.m_19090_(stack);
        }
        // The attribute's base value holds the overworld game time at which the contract can be used again
        AttributeInstance cooldownAttr = player.m_21051_(TheKeeperAttributes.WITCHES_CONTRACT_REUSE_TIME.get());
        // A player without the attribute cannot use the contract, since there is nowhere to record
        // the cooldown.
        if (cooldownAttr == null) return InteractionResultHolder.m_19100_(stack);
        long gameTime = serverLevel.m_7654_().m_129783_().m_46467_();
        long nextUseTime = (long) cooldownAttr.m_22115_();

        // Example: with next use at 30000 and game time 6000, 24000 ticks remain, shown as 1200
        // seconds after dividing by 20.
        if (gameTime < nextUseTime) {
            long remain = nextUseTime - gameTime;
            player.m_5661_(Component.m_237110_("message.the_keeper.another_witch.cooldown", remain / 20).m_130940_(ChatFormatting.RED), true);
            return InteractionResultHolder.m_19100_(stack);
        }
        BlockPos spawnPos = findSpawnPosNearPlayer(serverLevel, player);
        if (spawnPos == null) {
            player.m_5661_(Component.m_237115_("message.the_keeper.another_witch.no_spawn_pos").m_130940_(ChatFormatting.RED), true);
            return InteractionResultHolder.m_19100_(stack);
        }
        // Adding half a turn to the player's yaw makes the witch face back toward the player.
        float spawnYaw = player.m_146908_() + 180F;
        AnotherWitchMobEntity anotherWitch = TheKeeperEntities.ANOTHER_WITCH.get().m_20615_(serverLevel);
        if (anotherWitch == null) return InteractionResultHolder.m_19100_(stack);

        // Adding 0.5 to x and z centres the mob on the chosen block; pitch is 0.
        anotherWitch.m_7678_(
            spawnPos.m_123341_() + 0.5, 
            spawnPos.m_123342_(), 
            spawnPos.m_123343_() + 0.5, 
            spawnYaw, 0
        );
        anotherWitch.m_6518_(serverLevel, serverLevel.m_6436_(spawnPos), MobSpawnType.TRIGGERED, null, null);

        // If this check on the new entity fails, the method returns before the cooldown is set, so
        // the player can retry immediately.
        if (!serverLevel.m_45786_(anotherWitch)) return InteractionResultHolder.m_19100_(stack);

        serverLevel.m_7967_(anotherWitch);
        // The cooldown starts only after the entity is added; for example, game time 6000 sets the
        // next use to 30000.
        cooldownAttr.m_22100_(gameTime + COOLDOWN_TIME);
        // Clears the cached flag now instead of waiting for the next inventory tick to recompute
        // it.
        setReadyTag(stack, false);
        player.m_5661_(
            Component.m_237115_("message.the_keeper.another_witch.spawn").m_130940_(ChatFormatting.LIGHT_PURPLE),
            false
        );
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Samples points 3 through 8 blocks out along the player's direction vector at the player's
     * height. Each sample is dropped to the MOTION_BLOCKING_NO_LEAVES heightmap top. The first top
     * position that passes all four block, fluid and below-block checks is returned, or null if
     * all six samples fail.
     */
    private static BlockPos findSpawnPosNearPlayer(ServerLevel level, Player player) {
        for (int i = 3; i <= 8; i++) {
            double x = player.m_20185_() + player.m_20154_().f_82479_ * i;
            double z = player.m_20189_() + player.m_20154_().f_82481_ * i;
            BlockPos basePos = BlockPos.m_274561_(x, player.m_20186_(), z);
            BlockPos topPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, basePos);
            if (
                level.m_8055_(topPos).m_60795_() &&
                level.m_8055_(topPos.m_7494_()).m_60795_() &&
                level.m_6425_(topPos).m_76178_() &&
                level.m_8055_(topPos.m_7495_()).m_60804_(level, topPos.m_7495_())
            ) {
                return topPos;
            }
        }
        return null;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int indexInInventory, boolean isSelected) {
        // Only players carry the cooldown attribute, and only the server writes the tag, so other
        // holders and client calls do nothing.
        if (!(entity instanceof Player player)) return;
        if (level.m_5776_()) return;
        if (level.m_7654_() == null) return;
        // Uses the same time source as the use path, so the flag and the use check agree.
        long gameTime = level.m_7654_().m_129783_().m_46467_();
        AttributeInstance cooldownAttr = player.m_21051_(TheKeeperAttributes.WITCHES_CONTRACT_REUSE_TIME.get());
        if (cooldownAttr == null) return;
        boolean ready = gameTime >= (long) cooldownAttr.m_22115_();
        setReadyTag(stack, ready);
    }

    /**
     * Removing the key instead of writing false keeps the tag absent while on cooldown.
     */
    private static void setReadyTag(ItemStack stack, boolean ready) {
        if (ready) {
            stack.m_41784_().m_128379_(READY_TAG, true);
        } else {
            stack.m_41784_().m_128473_(READY_TAG);
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41784_().m_128471_(READY_TAG);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.the_keeper.witches_contract"));
    }
    
}
