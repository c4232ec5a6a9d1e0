// Stand-in for net.minecraft.nbt.NbtUtils (the NBT comparison the mod's recipes use).
package net.minecraft.nbt;

public class NbtUtils {
    /**
     * compareNbt(required, actual, partialLists): whether actual holds everything required holds. Compounds match
     * key by key (extra keys in actual are fine); with partialLists each required list element must match some
     * element of actual; anything else must be equal. A null required matches anything.
     */
    public static boolean m_129235_(Tag required, Tag actual, boolean partialLists) {
        if (required == actual || required == null) return true;
        if (actual == null || required.getClass() != actual.getClass()) return false;
        if (required instanceof CompoundTag req) {
            CompoundTag act = (CompoundTag) actual;
            for (String key : req.m_128431_()) {
                if (!m_129235_(req.m_128423_(key), act.m_128423_(key), partialLists)) return false;
            }
            return true;
        }
        if (required instanceof ListTag req && partialLists) {
            ListTag act = (ListTag) actual;
            if (req.isEmpty()) return act.isEmpty();
            for (Tag wanted : req) {
                boolean found = false;
                for (Tag present : act) {
                    if (m_129235_(wanted, present, true)) {
                        found = true;
                        break;
                    }
                }
                if (!found) return false;
            }
            return true;
        }
        return required.equals(actual);
    }
}
