// Stand-in for net.minecraft.world.level.entity.LevelEntityGetter (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.entity;

/** Lookup of a level's entities. */
public interface LevelEntityGetter<T> {
    /** getAll(): every entity (the stand-in returns a snapshot, so callers may remove entities while iterating) */
    Iterable<T> m_142273_();
}
