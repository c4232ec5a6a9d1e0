// Stand-in for net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;

/** A test on the block at (or near) a position during world generation. */
public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    /** CODEC: by type, with its fields */
    Codec<BlockPredicate> CODEC = Codec.dispatch(BlockPredicate::toJson, Map.of(
            "minecraft:all_of", o -> {
                List<BlockPredicate> all = new ArrayList<>();
                o.getAsJsonArray("predicates").forEach(p -> all.add(BlockPredicate.CODEC.decode(p)));
                return m_190417_(all.toArray(BlockPredicate[]::new));
            },
            "minecraft:matching_block_tag", o -> {
                // The offset is required here, while the game's predicate codec treats it as
                // optional with a zero default.
                JsonArray at = o.getAsJsonArray("offset");
                return m_224768_(new Vec3i(at.get(0).getAsInt(), at.get(1).getAsInt(), at.get(2).getAsInt()),
                        TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(o.get("tag").getAsString())));
            }));

    /** As data: {"type": this predicate's type id, ...its fields} */
    JsonObject toJson();

    /** allOf(predicates...) */
    static BlockPredicate m_190417_(BlockPredicate... predicates) {
        List<BlockPredicate> all = List.of(predicates);
        JsonObject json = typed("all_of");
        JsonArray list = new JsonArray();
        all.forEach(p -> list.add(p.toJson()));
        json.add("predicates", list);
        return of(json, (level, pos) -> all.stream().allMatch(p -> p.test(level, pos)));
    }

    /** matchesTag(offset, tag): the block at pos + offset is in the tag */
    static BlockPredicate m_224768_(Vec3i offset, TagKey<Block> tag) {
        JsonObject json = typed("matching_block_tag");
        JsonArray at = new JsonArray();
        at.add(offset.m_123341_());
        at.add(offset.m_123342_());
        at.add(offset.m_123343_());
        json.add("offset", at);
        json.addProperty("tag", tag.m_203868_().toString());
        return of(json, (level, pos) -> level.m_8055_(pos.m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_())).m_204336_(tag));
    }

    private static JsonObject typed(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type);
        return json;
    }

    private static BlockPredicate of(JsonObject json, BiPredicate<WorldGenLevel, BlockPos> test) {
        return new BlockPredicate() {
            @Override public boolean test(WorldGenLevel level, BlockPos pos) { return test.test(level, pos); }

            @Override public JsonObject toJson() { return json.deepCopy(); }
        };
    }
}
