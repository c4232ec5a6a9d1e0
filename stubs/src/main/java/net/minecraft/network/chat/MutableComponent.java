// Stand-in for net.minecraft.network.chat.MutableComponent (a component whose style and siblings can be changed).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;

/**
 * Keeps the literal text, or the translation key and args, in its own fields, where the host keeps
 * them in a contents object (getContents()); getKey and getArgs exist only on this stub.
 */
public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    /** the translation key, or null for a literal component */
    public String getKey() { return key; }

    /** the translation arguments (empty for a literal) */
    public Object[] getArgs() { return args; }

    /** append(sibling) */
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /** append(text): appends a literal */
    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    /** withStyle(format) */
    public MutableComponent m_130940_(ChatFormatting format) {
        style = style.applyFormat(format);
        return this;
    }

    /** withStyle(style): the given style's set values win over the current ones */
    public MutableComponent m_130948_(Style newStyle) {
        style = newStyle.applyTo(style);
        return this;
    }

    @Override public Style getStyle() { return style; }

    @Override public List<Component> getSiblings() { return siblings; }

    @Override public String getString() {
        StringBuilder b = new StringBuilder(text != null ? text : key);
        for (Component sibling : siblings) b.append(sibling.getString());
        return b.toString();
    }

    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(c.text, text) && Objects.equals(c.key, key)
                && Arrays.equals(c.args, args) && c.style.equals(style) && c.siblings.equals(siblings);
    }

    @Override public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args), style, siblings); }

    @Override public String toString() {
        String own = text != null ? "literal{" + text + "}" : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
        return own + (siblings.isEmpty() ? "" : ", siblings=" + siblings) + (style.isEmpty() ? "" : ", " + style);
    }
}
