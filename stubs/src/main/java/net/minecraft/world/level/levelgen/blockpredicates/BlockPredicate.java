// Stand-in for net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;

/** A test on the block at (or near) a position during world generation. */
public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    /** allOf(predicates...) */
    static BlockPredicate m_190417_(BlockPredicate... predicates) {
        List<BlockPredicate> all = List.of(predicates);
        return (level, pos) -> all.stream().allMatch(p -> p.test(level, pos));
    }

    /** matchesTag(offset, tag): the block at pos + offset is in the tag */
    static BlockPredicate m_224768_(Vec3i offset, TagKey<Block> tag) {
        return (level, pos) -> level.m_8055_(pos.m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_())).m_204336_(tag);
    }
}
