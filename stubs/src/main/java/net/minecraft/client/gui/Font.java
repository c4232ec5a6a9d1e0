// Stand-in for net.minecraft.client.gui.Font (host API, built from the mod's calls; no host code).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/**
 * Text metrics. The stand-in has no glyph data: every character counts as {@link #CHAR_WIDTH} pixels.
 */
public class Font {
    /** Stand-in glyph advance used for every character. */
    public static final int CHAR_WIDTH = 6;

    /** width(FormattedText): the width of the component's text */
    public int m_92852_(Component text) {
        return text == null ? 0 : m_92895_(text.getString());
    }

    /** width(String) */
    public int m_92895_(String text) {
        return text == null ? 0 : text.length() * CHAR_WIDTH;
    }
}
