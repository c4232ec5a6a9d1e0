/*
 * Forge event listener for living deaths. When a non-player dies on the server inside the
 * the_keeper:rot_caves biome, it calls addDeathCount on the first PileOfRottenMeatBlockEntity
 * found near the death position.
 */
package com.evteVo.the_keeper.entity.entity_procedure;

import com.evteVo.the_keeper.block.blockentity.PileOfRottenMeatBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class LivingDeathSendingToPileOfRottenMeat {

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Deaths on the client side are ignored; the serverLevel binding is also needed for the
        // biome and block entity lookups below.
        if (!(event.getEntity().m_9236_() instanceof ServerLevel serverLevel)) return;

        LivingEntity deadEntity = event.getEntity();

        if (deadEntity instanceof Player) return;

        BlockPos deathPos = deadEntity.m_20183_();

        // 바이옴 키로 비교
        Holder<Biome> biomeHolder = serverLevel.m_204166_(deathPos);
        if (!biomeHolder.m_203373_(new ResourceLocation("the_keeper", "rot_caves"))) return;

        int CHECK_RADIUS = 5;

        // CHECK_RADIUS 5 puts the corners at -5 and +5 on each axis, a cube of 11 by 11 by 11, or
        // 1331 positions. The break means at most one pile counts each death: whichever one the
        // iteration reaches first.
        for (BlockPos pos : BlockPos.m_121940_(deathPos.m_7918_(-CHECK_RADIUS, -CHECK_RADIUS, -CHECK_RADIUS),
                deathPos.m_7918_(CHECK_RADIUS, CHECK_RADIUS, CHECK_RADIUS))) {
            if (serverLevel.m_7702_(pos) instanceof PileOfRottenMeatBlockEntity pile) {
                pile.addDeathCount(serverLevel);
                break;
            }
        }
    }
}
