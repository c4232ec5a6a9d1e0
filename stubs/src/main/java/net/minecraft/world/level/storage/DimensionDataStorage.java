// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * A level's saved data by name. The stand-in has no disk: save() keeps each dirty entry's tag in memory, and a
 * fresh storage made from those tags loads them back (see copyFromSaved).
 */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    public DimensionDataStorage() {
    }

    /** computeIfAbsent(load, create, name): the kept entry, else the saved tag loaded, else a new one */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        SavedData existing = cache.get(name);
        if (existing != null) return (T) existing;
        CompoundTag tag = saved.get(name);
        T data = tag != null ? load.apply(tag) : create.get();
        cache.put(name, data);
        return data;
    }

    /** save(): writes every dirty entry to its tag (as the host writes data/<name>.dat) and clears the dirty flag */
    public void save() {
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            SavedData data = entry.getValue();
            if (data.isDirty()) {
                saved.put(entry.getKey(), data.m_7176_(new CompoundTag()));
                data.setDirty(false);
            }
        }
    }

    /** The saved tag of an entry, or null (for tests). */
    public CompoundTag savedTag(String name) { return saved.get(name); }
}
