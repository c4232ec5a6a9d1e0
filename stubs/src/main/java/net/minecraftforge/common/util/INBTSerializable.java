// Stand-in for net.minecraftforge.common.util.INBTSerializable (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

/** An object that saves itself to, and loads itself from, one NBT tag. */
public interface INBTSerializable<T extends Tag> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
