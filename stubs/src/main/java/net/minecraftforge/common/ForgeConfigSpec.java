// Stand-in for net.minecraftforge.common.ForgeConfigSpec (a config layout: sections, keys, comments, defaults, ranges).
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

/**
 * Built once by the mod through {@link Builder}. The loader opens the mod's file, lets {@link #correct} add missing keys,
 * comments and sections and reset invalid or out-of-range values to their defaults, then hands the result to
 * {@link #setConfig}. Until then every value returns its default.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = List.copyOf(values);
        this.sectionComments = Map.copyOf(sectionComments);
    }

    /** Makes the config's content what this spec allows; returns the number of changes made. */
    public int correct(CommentedConfig data) {
        int corrections = 0;
        for (ConfigValue<?> value : values) {
            Object raw = data.get(value.path);
            Object fixed = value.convert(raw);
            if (fixed == null) {
                fixed = value.defaultValue;
            }
            if (!fixed.equals(raw)) {
                data.set(value.path, fixed);
                corrections++;
            }
            if (!Objects.equals(value.fullComment(), data.getComment(value.path))) {
                data.setComment(value.path, value.fullComment());
                corrections++;
            }
        }
        for (Map.Entry<List<String>, String> section : sectionComments.entrySet()) {
            if (!Objects.equals(section.getValue(), data.getComment(section.getKey()))) {
                data.setComment(section.getKey(), section.getValue());
                corrections++;
            }
        }
        return corrections + removeUnknown(data, new ArrayList<>());
    }

    /** Removes entries that are neither a defined key nor a section holding one. */
    private int removeUnknown(CommentedConfig data, List<String> parentPath) {
        int removed = 0;
        for (String key : List.copyOf(data.valueMap().keySet())) {
            List<String> path = new ArrayList<>(parentPath);
            path.add(key);
            Object entry = data.get(List.of(key));
            boolean isValue = values.stream().anyMatch(v -> v.path.equals(path));
            boolean isSection = values.stream().anyMatch(v -> v.path.size() > path.size() && v.path.subList(0, path.size()).equals(path));
            if (isSection && entry instanceof CommentedConfig section) {
                removed += removeUnknown(section, path);
            } else if (!isValue) {
                data.remove(List.of(key));
                removed++;
            }
        }
        return removed;
    }

    /** Sets the loaded (corrected) content that the values read from. */
    public void setConfig(CommentedConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String pendingComment;

        /** Comment for the next key or section. */
        public Builder comment(String comment) {
            pendingComment = pendingComment == null ? comment : pendingComment + "\n" + comment;
            return this;
        }

        /** Opens a section; following keys go inside it. */
        public Builder push(String name) {
            currentPath.add(name);
            if (pendingComment != null) {
                sectionComments.put(List.copyOf(currentPath), takeComment());
            }
            return this;
        }

        /** Closes the innermost section. */
        public Builder pop() {
            if (currentPath.isEmpty()) {
                throw new IllegalStateException("pop() without a matching push()");
            }
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(path(key), defaultValue, takeComment()));
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(key), defaultValue, takeComment(), min, max));
        }

        public ForgeConfigSpec build() {
            if (!currentPath.isEmpty()) {
                throw new IllegalStateException("Sections left open: " + currentPath);
            }
            ForgeConfigSpec spec = new ForgeConfigSpec(values, sectionComments);
            values.forEach(value -> value.spec = spec);
            return spec;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            if (values.stream().anyMatch(v -> v.path.equals(value.path))) {
                throw new IllegalArgumentException("Key defined twice: " + String.join(".", value.path));
            }
            values.add(value);
            return value;
        }

        private List<String> path(String key) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(key);
            return List.copyOf(path);
        }

        private String takeComment() {
            String comment = pendingComment;
            pendingComment = null;
            return comment;
        }
    }

    /** One key: its path, default and comment; get() returns the loaded value, or the default before loading. */
    public abstract static class ConfigValue<T> implements Supplier<T> {
        final List<String> path;
        final T defaultValue;
        final String comment;
        ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        @Override
        public T get() {
            UnmodifiableConfig loaded = spec == null ? null : spec.config;
            if (loaded == null) {
                return defaultValue;
            }
            T value = convert(loaded.get(path));
            return value == null ? defaultValue : value;
        }

        /** The value as this key's type, or null when it is missing, of the wrong type or not allowed. */
        abstract T convert(Object raw);

        /** The comment written to the file. */
        String fullComment() {
            return comment;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue, String comment) {
            super(path, defaultValue, comment);
        }

        @Override
        Boolean convert(Object raw) {
            return raw instanceof Boolean b ? b : null;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(List<String> path, double defaultValue, String comment, double min, double max) {
            super(path, defaultValue, comment);
            this.min = min;
            this.max = max;
        }

        /** Any number inside the range (a whole number written by hand counts too). */
        @Override
        Double convert(Object raw) {
            if (!(raw instanceof Number number)) {
                return null;
            }
            double value = number.doubleValue();
            return value >= min && value <= max ? value : null;
        }

        @Override
        String fullComment() {
            String range = "Range: " + min + " ~ " + max;
            return comment == null ? range : comment + "\n" + range;
        }
    }
}
