// Stand-in for net.minecraft.sounds.SoundEvent (a sound by id; the stand-in plays nothing).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    /** createVariableRangeEvent(id) */
    public static SoundEvent m_262824_(ResourceLocation location) {
        return new SoundEvent(location);
    }

    @Override public String toString() { return "SoundEvent[" + location + "]"; }
}
