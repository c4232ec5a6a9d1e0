/*
 * When m_6386_ runs for a ServerPlayer, a position stored under the SpectatorGhost keys of the
 * player's persistent data is read back. The stored dimension string becomes a ResourceKey that is
 * looked up on the player's server, and the level, three doubles and two floats are passed to
 * m_8999_. The player is then set to GameType.SURVIVAL and all six keys are removed, so a later
 * run finds no dimension and only sets the game type.
 */
package com.evteVo.the_keeper.effect.neutral;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class SpectatorGhostEffect extends MobEffect {

    public SpectatorGhostEffect() {
        super(MobEffectCategory.NEUTRAL, 0);
    }


    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier); // 親クラスの処理を呼び出す

        if (livingEntity instanceof ServerPlayer player) {
            Level level = player.m_9236_();

            if (level.f_46443_) {
                return;
            }

            CompoundTag tag = player.getPersistentData();

            // Without the dimension key the coordinates are never read, and the player is only set
            // to SURVIVAL.
            if(!tag.m_128441_("SpectatorGhostDimension")) {
                player.m_143403_(GameType.SURVIVAL);
                return;
            }

            ResourceLocation dimensionId = new ResourceLocation(tag.m_128461_("SpectatorGhostDimension"));
            ResourceKey<Level> dimensionKey = ResourceKey.m_135785_(Registries.f_256858_, dimensionId);
            ServerLevel targetLevel = player.f_8924_.m_129880_(dimensionKey);

            // If no level matches the stored id, m_8999_ is skipped, but the game type is still
            // reset and the keys are still removed.
            if(targetLevel != null) {
                player.m_8999_(
                        targetLevel,
                        tag.m_128459_("SpectatorGhostX"),
                        tag.m_128459_("SpectatorGhostY"),
                        tag.m_128459_("SpectatorGhostZ"),
                        tag.m_128457_("SpectatorGhostYRot"),
                        tag.m_128457_("SpectatorGhostXRot")
                );
            }

            // ゲームモードをサバイバルに戻す
            player.m_143403_(GameType.SURVIVAL);

            tag.m_128473_("SpectatorGhostDimension");
            tag.m_128473_("SpectatorGhostX");
            tag.m_128473_("SpectatorGhostY");
            tag.m_128473_("SpectatorGhostZ");
            tag.m_128473_("SpectatorGhostYRot");
            tag.m_128473_("SpectatorGhostXRot");



        }
    }


}
