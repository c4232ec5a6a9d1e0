// Stand-in for net.minecraft.world.item.DiggerItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Block;

/** A mining tool: fast on the blocks of its "mineable" tag, with attack damage and speed in the main hand. */
public class DiggerItem extends TieredItem {
    static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.nameUUIDFromBytes("stand-in base attack damage".getBytes());
    static final UUID BASE_ATTACK_SPEED_UUID = UUID.nameUUIDFromBytes("stand-in base attack speed".getBytes());

    private final float speed;
    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    /**
     * The blocks tag is ignored and speed is only stored, because this stub has no getDestroySpeed
     * or isCorrectToolForDrops; in the game the tag decides which blocks are mined at the tier's
     * speed and drop their items.
     */
    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.speed = tier.m_6624_();
        this.attackDamage = attackDamage + tier.m_6631_();
        this.defaultModifiers = mainHandModifiers(this.attackDamage, attackSpeed);
    }

    static TagKey<Block> mineable(String tool) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("mineable/" + tool));
    }

    static Multimap<Attribute, AttributeModifier> mainHandModifiers(double damage, double speed) {
        return ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, "Tool modifier", damage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(BASE_ATTACK_SPEED_UUID, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
    }

    /** getDefaultAttributeModifiers(slot): attack damage and speed in the main hand */
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }
}
