// Stand-in for net.minecraft.world.level.GameRules (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

/** The game rules of a level: values by key, each starting at the key's default. */
public class GameRules {
    /** KEEP_INVENTORY (default false) */
    public static final Key<BooleanValue> f_46133_ = new Key<>("keepInventory", false);

    private final Map<Key<BooleanValue>, Boolean> booleans = new HashMap<>();

    /** getBoolean(key) */
    public boolean m_46207_(Key<BooleanValue> key) {
        return booleans.getOrDefault(key, key.defaultValue);
    }

    /** The id of a rule and its default value. */
    public static final class Key<T> {
        private final String id;
        private final boolean defaultValue;

        Key(String id, boolean defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }

        @Override public String toString() { return id; }
    }

    /** The kind of a true/false rule. */
    public static class BooleanValue {
    }
}
