// Stand-in for net.minecraft.world.level.storage.loot.LootTable (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.ForgeHooks;

/**
 * A loot table in its plainest form: pools, each rolled a number of times, each roll picking one entry by weight;
 * an item entry gives a stack of its item with the count its set_count functions roll, each when its block state
 * conditions hold (see LootDataManager for the JSON read).
 */
public class LootTable {
    /** EMPTY: drops nothing */
    public static final LootTable f_79105_ = new LootTable(new ResourceLocation("minecraft", "empty"), List.of());

    private final ResourceLocation id;
    private final List<Pool> pools;

    public LootTable(ResourceLocation id, List<Pool> pools) {
        this.id = id;
        this.pools = List.copyOf(pools);
    }

    /** getRandomItems(params): rolls every pool with the level's random, then Forge's global loot modifiers */
    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        LootContext context = new LootContext(params, params.level().m_213780_(), id);
        ObjectArrayList<ItemStack> drops = new ObjectArrayList<>();
        for (Pool pool : pools) {
            pool.roll(context, drops);
        }
        return ForgeHooks.modifyLoot(id, drops, context);
    }

    /** A number that is fixed or drawn uniformly from [min, max]. */
    public record NumberProvider(float min, float max) {
        public static NumberProvider constant(float value) { return new NumberProvider(value, value); }

        public float sample(LootContext context) {
            return min == max ? min : min + context.random().m_188501_() * (max - min);
        }
    }

    /** One entry of a pool: an item (one, unless its set_count functions say otherwise) or nothing, picked by weight. */
    public record Entry(ResourceLocation item, int weight, List<SetCount> counts) {
    }

    /** A set_count function: sets (or adds) the count when all its conditions hold. */
    public record SetCount(NumberProvider count, boolean add, List<BlockStateCondition> conditions) {
    }

    /** A block_state_property condition: the broken block is this block with these property values. */
    public record BlockStateCondition(ResourceLocation block, Map<String, String> properties) {
        boolean test(LootContext context) {
            BlockState state = context.m_78953_(LootContextParams.f_81461_);
            if (state == null || !block.equals(BuiltInRegistries.registry(Registries.f_256747_).m_7981_(state.m_60734_()))) {
                return false;
            }
            for (Map.Entry<Property<?>, Comparable<?>> value : state.m_61148_().entrySet()) {
                String wanted = properties.get(value.getKey().getName());
                if (wanted != null && !wanted.equals(name(value.getKey(), value.getValue()))) return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value) {
            return property.getName((T) value);
        }
    }

    /** The JSON of a table being built for a data run (LootTable.Builder). */
    public record Builder(JsonObject json) {
    }

    /** A pool: rolls (plus bonus rolls per point of luck), each picking one entry if the conditions hold. */
    public record Pool(NumberProvider rolls, NumberProvider bonusRolls, List<Entry> entries, List<Condition> conditions) {
        void roll(LootContext context, List<ItemStack> out) {
            for (Condition condition : conditions) {
                if (!condition.test(context)) return;
            }
            int times = Math.round(rolls.sample(context)) + (int) Math.floor(bonusRolls.sample(context) * context.luck());
            int totalWeight = 0;
            for (Entry entry : entries) totalWeight += Math.max(0, entry.weight());
            for (int i = 0; i < times && totalWeight > 0; i++) {
                int pick = context.random().m_188503_(totalWeight);
                for (Entry entry : entries) {
                    pick -= Math.max(0, entry.weight());
                    if (pick < 0) {
                        addStack(entry, context, out);
                        break;
                    }
                }
            }
        }

        private static void addStack(Entry entry, LootContext context, List<ItemStack> out) {
            if (entry.item() == null) return;
            Item item = BuiltInRegistries.registry(Registries.f_256913_).m_7745_(entry.item());
            if (item == null) throw new IllegalStateException("Loot table names an unknown item: " + entry.item());
            float rolled = 1.0F;
            for (SetCount function : entry.counts()) {
                if (function.conditions().stream().allMatch(condition -> condition.test(context))) {
                    rolled = (function.add() ? rolled : 0.0F) + function.count().sample(context);
                }
            }
            int count = Math.round(rolled);
            if (count > 0) out.add(new ItemStack(item, count));
        }
    }

    /** A pool condition: a chance in [0, 1] (survives_explosion is always met, as nothing explodes). */
    public record Condition(float chance) {
        boolean test(LootContext context) {
            return chance >= 1.0F || context.random().m_188501_() < chance;
        }
    }
}
