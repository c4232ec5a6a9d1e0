/*
 * Defines tag keys that name data-pack tags in the_keeper namespace: six entity type tags, one
 * block tag, one item tag and one damage type tag. The keys only identify tags. Which entries
 * belong to each comes from tag data files whose paths match the given names, and an absent file
 * leaves the tag empty.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TheKeeperTags {

    public static final TagKey<EntityType<?>> ENDERS = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("the_keeper", "enders"));
    public static final TagKey<EntityType<?>> GHOSTS = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("the_keeper", "ghosts"));

    public static final TagKey<EntityType<?>> ROTTEN_MONSTERS = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("the_keeper", "rotten_monsters"));

    public static final TagKey<EntityType<?>> SOUL_MUD_NO_DAMAGE = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("the_keeper", "soul_mud_no_damage"));

    public static final TagKey<EntityType<?>> POTION_SHARE_TARGETS = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("the_keeper", "potion_share_targets"));

    public static final TagKey<EntityType<?>> ASHES_DROP_BOSSES = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("the_keeper", "ashes_drop_bosses"));



    /**
     * This block tag key is typed on Block, so only block tag data matches it, even though its
     * name relates to moss placement.
     */
    public static final TagKey<Block> ROT_MOSS_REPLACEABLES = TagKey.m_203882_(Registries.f_256747_,
            new ResourceLocation("the_keeper", "rot_moss_replaceables"));



    /**
     * The tag path not_despawn_in_soul_mud differs from the field name, so the data file must be
     * named after the path string, not after SOUL_MUD_NO_DESPAWN.
     */
    public static final TagKey<Item> SOUL_MUD_NO_DESPAWN = TagKey.m_203882_(Registries.f_256913_,
            new ResourceLocation("the_keeper", "not_despawn_in_soul_mud"));

    public static final TagKey<DamageType> NIGHTMARE_DAMAGES = TagKey.m_203882_(Registries.f_268580_,
            new ResourceLocation("the_keeper", "nightmare_damages"));
}
