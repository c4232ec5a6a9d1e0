// Stand-in for com.mojang.blaze3d.platform.Window (host API, built from the mod's calls; no host code).
package com.mojang.blaze3d.platform;

/** The game window; only its GUI-scaled size is kept. */
public class Window {
    private int guiScaledWidth;
    private int guiScaledHeight;

    /** A window whose GUI-scaled size is width × height. */
    public Window(int guiScaledWidth, int guiScaledHeight) {
        this.guiScaledWidth = guiScaledWidth;
        this.guiScaledHeight = guiScaledHeight;
    }

    /** getGuiScaledWidth() */
    public int m_85445_() {
        return guiScaledWidth;
    }

    /** getGuiScaledHeight() */
    public int m_85446_() {
        return guiScaledHeight;
    }
}
