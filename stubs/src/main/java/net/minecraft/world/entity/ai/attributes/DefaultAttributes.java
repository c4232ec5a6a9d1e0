// Stand-in for net.minecraft.world.entity.ai.attributes.DefaultAttributes (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

/**
 * The attribute supplier of each living entity type: the one put by EntityAttributeCreationEvent (kept by
 * ForgeHooks), else the vanilla default (players, other living entities), plus what
 * EntityAttributeModificationEvent added for the type.
 */
public class DefaultAttributes {
    private DefaultAttributes() {
    }

    /** getSupplier(EntityType) */
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier base = ForgeHooks.getAttributesView().get(type);
        if (base == null) {
            base = type == EntityType.f_20532_ ? Player.createAttributes().m_22265_() : LivingEntity.m_21183_().m_22265_();
        }
        Map<Attribute, Double> added = ForgeHooks.getAttributeAdditions(type);
        if (added.isEmpty()) {
            return base;
        }
        AttributeSupplier.Builder builder = new AttributeSupplier.Builder(base);
        added.forEach((attribute, value) -> {
            if (value == null) {
                builder.m_22266_(attribute);
            } else {
                builder.m_22268_(attribute, value);
            }
        });
        return builder.m_22265_();
    }

    /** hasSupplier(EntityType): a creation-event supplier exists for the type */
    public static boolean hasSupplier(EntityType<?> type) {
        return ForgeHooks.getAttributesView().containsKey(type);
    }
}
