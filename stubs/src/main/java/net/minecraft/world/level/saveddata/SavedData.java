// Stand-in for net.minecraft.world.level.saveddata.SavedData (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

/** Data kept with a level under a name (see DimensionDataStorage); written when dirty. */
public abstract class SavedData {
    private boolean dirty;

    /** save(tag): writes this data into the tag and returns it */
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** setDirty() */
    public void m_77762_() { setDirty(true); }

    public void setDirty(boolean dirty) { this.dirty = dirty; }

    public boolean isDirty() { return dirty; }
}
