// Stand-in for net.minecraft.network.chat.Component (chat text: a literal or a translation key with arguments).
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** literal(text) */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    /** translatable(key) */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    /** translatable(key, args...) */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    /** the style */
    Style getStyle();

    /** the components appended after this one */
    List<Component> getSiblings();

    /**
     * getString(): the plain text, own part first, then the siblings'. The stand-in loads no language file, so a
     * translatable part reads as its key (what the host shows for a key it cannot translate).
     */
    String getString();
}
