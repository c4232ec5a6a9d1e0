// Stand-in for net.minecraft.world.level.entity.LevelEntityGetter (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.entity;

/** Lookup of a level's entities. */
public interface LevelEntityGetter<T> {
    /** getAll(): every entity, live as the host's lookup (an entity removed while iterating breaks the iteration) */
    Iterable<T> m_142273_();
}
