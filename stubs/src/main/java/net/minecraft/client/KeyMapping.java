// Stand-in for net.minecraft.client.KeyMapping (host API, built from the mod's calls; no host code).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.IKeyConflictContext;

/**
 * A named key binding. The host (or a test) presses it with {@link #press()} / {@link #release()}; each press is
 * counted as a click for consumeClick.
 */
public class KeyMapping {
    private final String name;
    private final IKeyConflictContext conflictContext;
    private final InputConstants.Type type;
    private final int keyCode;
    private final String category;
    private boolean isDown;
    private int clickCount;

    /** KeyMapping(String name, IKeyConflictContext, InputConstants.Type, int keyCode, String category) (Forge) */
    public KeyMapping(String name, IKeyConflictContext conflictContext, InputConstants.Type type, int keyCode,
                      String category) {
        this.name = name;
        this.conflictContext = conflictContext;
        this.type = type;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** consumeClick(): true (and one click used up) while presses are pending */
    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    /** isDown() */
    public boolean m_90857_() {
        return isDown && conflictContext.isActive();
    }

    /** Stand-in: the key goes down (one click). */
    public void press() {
        isDown = true;
        clickCount++;
    }

    /** Stand-in: the key goes up. */
    public void release() {
        isDown = false;
    }

    /** getName(): the translation key of the binding */
    public String getName() {
        return name;
    }

    /** getCategory() */
    public String getCategory() {
        return category;
    }

    /** The input kind of the default key. */
    public InputConstants.Type getType() {
        return type;
    }

    /** The default key code. */
    public int getKeyCode() {
        return keyCode;
    }

    public IKeyConflictContext getKeyConflictContext() {
        return conflictContext;
    }
}
