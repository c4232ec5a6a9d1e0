// Stand-in for net.minecraftforge.common.SoundActions (host API, built from the mod's calls; no host code).
package net.minecraftforge.common;

/** The sound actions Forge defines that the mod and the fluid stand-in name. */
public class SoundActions {
    /** A bucket being emptied of a fluid. */
    public static final SoundAction BUCKET_EMPTY = SoundAction.get("bucket_empty");
    /** A bucket being filled with a fluid. */
    public static final SoundAction BUCKET_FILL = SoundAction.get("bucket_fill");

    private SoundActions() {
    }
}
