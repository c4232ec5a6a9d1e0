// Stand-in for net.minecraft.nbt.TagParser (reads SNBT text such as {id:"x",Count:1b}; JSON text reads too).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TagParser {
    private static final Pattern BYTE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
    private static final Pattern SHORT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
    private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
    private static final Pattern LONG = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
    private static final Pattern FLOAT = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?f", Pattern.CASE_INSENSITIVE);
    private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d", Pattern.CASE_INSENSITIVE);
    private static final Pattern DOUBLE_PLAIN = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);

    private final String text;
    private int pos;

    private TagParser(String text) {
        this.text = text;
    }

    /** parseTag(snbt): the compound the text describes; IllegalArgumentException when it is not valid SNBT */
    public static CompoundTag m_129359_(String snbt) {
        // Invalid text raises IllegalArgumentException here; the real parseTag throws
        // CommandSyntaxException.
        TagParser parser = new TagParser(snbt);
        parser.skipSpace();
        CompoundTag tag = parser.readCompound();
        parser.skipSpace();
        if (parser.pos < snbt.length()) throw parser.error("Unexpected trailing data");
        return tag;
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message + " at position " + pos + ": " + text);
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    private char peek() {
        if (pos >= text.length()) throw error("Unexpected end");
        return text.charAt(pos);
    }

    private void expect(char c) {
        skipSpace();
        if (peek() != c) throw error("Expected '" + c + "'");
        pos++;
    }

    private Tag readValue() {
        skipSpace();
        char c = peek();
        if (c == '{') return readCompound();
        if (c == '[') return readList();
        if (c == '"' || c == '\'') return StringTag.valueOf(readQuoted());
        return typed(readUnquoted());
    }

    private CompoundTag readCompound() {
        expect('{');
        CompoundTag tag = new CompoundTag();
        skipSpace();
        if (peek() == '}') {
            pos++;
            return tag;
        }
        while (true) {
            skipSpace();
            char c = peek();
            String key = c == '"' || c == '\'' ? readQuoted() : readUnquoted();
            if (key.isEmpty()) throw error("Expected a key");
            expect(':');
            tag.m_128365_(key, readValue());
            skipSpace();
            // A trailing comma, as in {a:1,}, fails here with "Expected a key" (lists fail with
            // "Expected a value"); the real parser accepts it.
            if (peek() == ',') {
                pos++;
                continue;
            }
            expect('}');
            return tag;
        }
    }

    private Tag readList() {
        expect('[');
        skipSpace();
        if (pos + 1 < text.length() && text.charAt(pos + 1) == ';' && "BIL".indexOf(text.charAt(pos)) >= 0) {
            char kind = text.charAt(pos);
            pos += 2;
            List<Long> values = new ArrayList<>();
            skipSpace();
            while (peek() != ']') {
                String word = readUnquoted();
                Tag element = typed(word);
                // Any number is taken and commas are optional here; the real parser needs
                // comma-separated elements of the array's own type, such as 1b in [B;...].
                if (!(element instanceof NumericTag n)) throw error("Expected a number in array");
                values.add(n.asLong());
                skipSpace();
                if (peek() == ',') pos++;
                skipSpace();
            }
            pos++;
            if (kind == 'B') {
                byte[] bytes = new byte[values.size()];
                for (int i = 0; i < bytes.length; i++) bytes[i] = values.get(i).byteValue();
                return new ByteArrayTag(bytes);
            }
            if (kind == 'I') return new IntArrayTag(values.stream().mapToInt(Long::intValue).toArray());
            throw error("Long arrays are not supported by the stand-in");
        }
        ListTag list = new ListTag();
        if (peek() == ']') {
            pos++;
            return list;
        }
        while (true) {
            // Mixed element types throw ListTag's UnsupportedOperationException rather than
            // IllegalArgumentException.
            list.add(readValue());
            skipSpace();
            if (peek() == ',') {
                pos++;
                continue;
            }
            expect(']');
            return list;
        }
    }

    private String readQuoted() {
        char quote = text.charAt(pos++);
        StringBuilder b = new StringBuilder();
        while (true) {
            char c = peek();
            pos++;
            // Any character may follow a backslash here; the real reader accepts only the quote
            // character or a backslash.
            if (c == '\\') {
                b.append(peek());
                pos++;
            } else if (c == quote) {
                return b.toString();
            } else {
                b.append(c);
            }
        }
    }

    private String readUnquoted() {
        int start = pos;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            // Non-ASCII letters and digits pass here; the real parser allows only the ASCII ones.
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == '+')) break;
            pos++;
        }
        return text.substring(start, pos);
    }

    private Tag typed(String word) {
        if (word.isEmpty()) throw error("Expected a value");
        try {
            if (FLOAT.matcher(word).matches()) return FloatTag.valueOf(Float.parseFloat(word.substring(0, word.length() - 1)));
            if (BYTE.matcher(word).matches()) return ByteTag.valueOf(Byte.parseByte(word.substring(0, word.length() - 1)));
            if (LONG.matcher(word).matches()) return LongTag.valueOf(Long.parseLong(word.substring(0, word.length() - 1)));
            if (SHORT.matcher(word).matches()) return ShortTag.valueOf(Short.parseShort(word.substring(0, word.length() - 1)));
            if (INT.matcher(word).matches()) return IntTag.valueOf(Integer.parseInt(word));
            if (DOUBLE.matcher(word).matches()) return DoubleTag.valueOf(Double.parseDouble(word.substring(0, word.length() - 1)));
            if (DOUBLE_PLAIN.matcher(word).matches()) return DoubleTag.valueOf(Double.parseDouble(word));
        } catch (NumberFormatException e) {
            return StringTag.valueOf(word);
        }
        if (word.equalsIgnoreCase("true")) return ByteTag.valueOf((byte) 1);
        if (word.equalsIgnoreCase("false")) return ByteTag.valueOf((byte) 0);
        return StringTag.valueOf(word);
    }
}
