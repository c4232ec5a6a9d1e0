// Stand-in for net.minecraft.core.registries.Registries: the keys of the registries the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.material.Fluid;
import com.mojang.serialization.Codec;

/**
 * Declares keys only for the registries the mod uses, while Minecraft's class has a key for every
 * vanilla registry.
 */
public class Registries {
    /** ATTRIBUTE */
    public static final ResourceKey<Registry<Attribute>> f_256728_ = key("attribute");
    /** BLOCK */
    public static final ResourceKey<Registry<Block>> f_256747_ = key("block");
    /** ENCHANTMENT */
    public static final ResourceKey<Registry<Enchantment>> f_256762_ = key("enchantment");
    /** RECIPE_SERIALIZER */
    public static final ResourceKey<Registry<RecipeSerializer<?>>> f_256764_ = key("recipe_serializer");
    /** CHUNK_GENERATOR (generator codecs) */
    public static final ResourceKey<Registry<Codec<? extends ChunkGenerator>>> f_256783_ = key("worldgen/chunk_generator");
    /** DIMENSION (level keys) */
    public static final ResourceKey<Registry<Level>> f_256858_ = key("dimension");
    /** PARTICLE_TYPE */
    public static final ResourceKey<Registry<ParticleType<?>>> f_256890_ = key("particle_type");
    /** CONFIGURED_FEATURE */
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = key("worldgen/configured_feature");
    /** ITEM */
    public static final ResourceKey<Registry<Item>> f_256913_ = key("item");
    /** ENTITY_TYPE */
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = key("entity_type");
    /** BIOME */
    public static final ResourceKey<Registry<Biome>> f_256952_ = key("worldgen/biome");
    /** RECIPE_TYPE */
    public static final ResourceKey<Registry<RecipeType<?>>> f_256954_ = key("recipe_type");
    /** PLACED_FEATURE */
    public static final ResourceKey<Registry<PlacedFeature>> f_256988_ = key("worldgen/placed_feature");
    /** DAMAGE_TYPE */
    public static final ResourceKey<Registry<DamageType>> f_268580_ = key("damage_type");
    /** CREATIVE_MODE_TAB */
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");
    /** POTION (the mod names BuiltInRegistries.POTION only) */
    public static final ResourceKey<Registry<Potion>> POTION = key("potion");
    /** FLUID (named by the mod only through ForgeRegistries.FLUIDS) */
    public static final ResourceKey<Registry<Fluid>> FLUID = key("fluid");
    /** MOB_EFFECT (via ForgeRegistries.MOB_EFFECTS) */
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = key("mob_effect");
    /** MENU (via ForgeRegistries.MENU_TYPES) */
    public static final ResourceKey<Registry<MenuType<?>>> MENU = key("menu");
    /** BLOCK_ENTITY_TYPE (via ForgeRegistries.BLOCK_ENTITY_TYPES) */
    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = key("block_entity_type");
    /** FEATURE (via ForgeRegistries.FEATURES) */
    public static final ResourceKey<Registry<Feature<?>>> FEATURE = key("worldgen/feature");
    /** SOUND_EVENT (via ForgeRegistries.SOUND_EVENTS) */
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = key("sound_event");

    /** createRegistryKey(name) */
    public static <T> ResourceKey<Registry<T>> key(String name) {
        // This method is public here, so any code can make a registry key through it, while
        // Minecraft's own version of this method is private to the class.
        return ResourceKey.m_135788_(new ResourceLocation("minecraft", name));
    }
}
