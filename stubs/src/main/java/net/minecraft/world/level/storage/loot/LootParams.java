// Stand-in for net.minecraft.world.level.storage.loot.LootParams (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/** The inputs of one loot roll: the level, the parameters and the luck. */
public class LootParams {
    private final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;
    private final float luck;

    private LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
        this.level = level;
        this.params = Map.copyOf(params);
        this.luck = luck;
    }

    public ServerLevel level() { return level; }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T paramOrNull(LootContextParam<T> param) { return (T) params.get(param); }

    public float luck() { return luck; }

    /** Collects the parameters of a roll; create(set) checks them against the kind of roll. */
    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) {
            this.level = level;
        }

        /** withParameter(param, value) */
        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        /** withOptionalParameter: a null value leaves the parameter out */
        public <T> Builder withOptionalParameter(LootContextParam<T> param, @Nullable T value) {
            if (value == null) {
                params.remove(param);
            } else {
                params.put(param, value);
            }
            return this;
        }

        /** withLuck(luck) */
        public Builder m_287239_(float luck) {
            this.luck = luck;
            return this;
        }

        /** getLevel() */
        public ServerLevel m_287258_() { return level; }

        /** getParameter(param): throws when it was not given */
        @SuppressWarnings("unchecked")
        public <T> T m_287261_(LootContextParam<T> param) {
            Object value = params.get(param);
            if (value == null) throw new NoSuchElementException(param.toString());
            return (T) value;
        }

        /** getOptionalParameter(param), or null */
        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T m_287159_(LootContextParam<T> param) { return (T) params.get(param); }

        /** create(set): fails when a required parameter is missing or one is given that the set does not allow */
        public LootParams m_287235_(LootContextParamSet set) {
            for (LootContextParam<?> param : params.keySet()) {
                if (!set.allowed().contains(param)) throw new IllegalArgumentException("Parameter not allowed in this context: " + param);
            }
            for (LootContextParam<?> param : set.required()) {
                if (!params.containsKey(param)) throw new IllegalArgumentException("Missing required parameter: " + param);
            }
            return new LootParams(level, params, luck);
        }
    }
}
