// Stand-in for net.minecraft.client.KeyMapping (host API, built from the mod's calls; no host code).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.IKeyConflictContext;

/**
 * A named key binding. The host (or a test) presses it with {@link #press()} / {@link #release()}; each press is
 * counted as a click for consumeClick.
 */
public class KeyMapping {
    private int clickCount;

    /** KeyMapping(String name, IKeyConflictContext, InputConstants.Type, int keyCode, String category) (Forge) */
    public KeyMapping(String name, IKeyConflictContext conflictContext, InputConstants.Type type, int keyCode,
                      String category) {
    }

    /** consumeClick(): true (and one click used up) while presses are pending */
    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    /** Stand-in: the key goes down (one click). */
    public void press() {
        clickCount++;
    }

    /** Stand-in: the key goes up. */
    public void release() {
    }
}
