/*
 * Defines a single-stack item that, when used, launches five identical firework rockets along the
 * player's look direction and then puts the item on a short cooldown. The launch, sound and
 * cooldown run only where level.f_46443_ is false. createFirework builds a fresh stack and NBT for
 * each rocket, so no two rockets share a tag object.
 */
package com.evteVo.the_keeper.item.weapons.uniques;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PranksterPartyPopperItem extends Item {

    public PranksterPartyPopperItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack usedStack = player.m_21120_(hand);

        if (!level.f_46443_) {
            // The look vector goes through m_82541_ before use. Each rocket spawns at the player's
            // x and z, at a height 0.15 below m_20188_().
            Vec3 look = player.m_20154_().m_82541_();

            for (int i = 0; i < 5; i++) {
                ItemStack fireworkStack = createFirework();
                FireworkRocketEntity firework = new FireworkRocketEntity(level,
                        fireworkStack,
                        player.m_20185_(),
                        player.m_20188_() - 0.15D,
                        player.m_20189_(),
                        true);

                // m_5602_ records the player on each rocket before the rocket is added to the
                // level.
                firework.m_5602_(player);

                // Velocity on each axis is 1.5 times the look component plus (r − 0.5) × 0.15 for
                // a random draw r. A draw of 0.9 adds 0.06 and a draw of 0.1 subtracts 0.06, so
                // the five rockets fan out slightly.
                double spreadX = (level.f_46441_.m_188500_() - 0.5D) * 0.15D;
                double spreadY = (level.f_46441_.m_188500_() - 0.5D) * 0.15D;
                double spreadZ = (level.f_46441_.m_188500_() - 0.5D) * 0.15D;
                firework.m_20334_(
                        look.f_82479_ * 1.5D + spreadX,
                        look.f_82480_ * 1.5D + spreadY,
                        look.f_82481_ * 1.5D + spreadZ
                );

                level.m_7967_(firework);
            }

            // One sound and one 20-tick cooldown apply per use, after all five rockets are
            // spawned.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 1.0F, 1.0F);
            player.m_36335_().m_41524_(this, 20);
        }

        return InteractionResultHolder.m_19092_(usedStack, level.f_46443_);
    }

    private ItemStack createFirework() {
        ItemStack stack = new ItemStack(Items.f_42688_);
        CompoundTag tag = new CompoundTag();
        CompoundTag fireworks = new CompoundTag();
        // The tag follows the firework NBT layout: Fireworks holds Flight 1 and an Explosions list
        // of three entries, each with Type 1 and the single colour 0xFF0000.
        fireworks.m_128344_("Flight", (byte) 1);

        ListTag explosions = new ListTag();
        for (int i = 0; i < 3; i++) {
            CompoundTag explosion = new CompoundTag();
            explosion.m_128344_("Type", (byte) 1);
            explosion.m_128385_("Colors", new int[] {0xFF0000});
            explosions.add(explosion);
        }

        fireworks.m_128365_("Explosions", explosions);
        tag.m_128365_("Fireworks", fireworks);
        stack.m_41751_(tag);

        return stack;
    }
}
