// Stand-in for net.minecraft.tags.BlockTags (the block tag keys the mod names, plus Forge's create).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    /** BASE_STONE_OVERWORLD */
    public static final TagKey<Block> f_13061_ = create(new ResourceLocation("base_stone_overworld"));
    /** DIRT */
    public static final TagKey<Block> f_144274_ = create(new ResourceLocation("dirt"));

    private BlockTags() {
    }

    /** create(id): a block tag key (Forge addition) */
    public static TagKey<Block> create(ResourceLocation id) {
        return TagKey.m_203882_(Registries.f_256747_, id);
    }
}
