// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The attributes (with base values) an entity type starts with; {@code AttributeMap} makes instances from it. */
public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    /** builder() */
    public static Builder m_22244_() {
        return new Builder();
    }

    /** createInstance(Attribute): a fresh instance with the base value, or null if the type lacks it */
    @Nullable
    public AttributeInstance m_22250_(Attribute attribute) {
        Double base = baseValues.get(attribute);
        if (base == null) {
            return null;
        }
        AttributeInstance instance = new AttributeInstance(attribute);
        instance.m_22100_(base);
        return instance;
    }

    /** Collects attributes and base values. */
    public static class Builder {
        private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

        public Builder() {
        }

        /** Copies another supplier's attributes (Forge's Builder(AttributeSupplier)). */
        public Builder(AttributeSupplier copy) {
            baseValues.putAll(copy.baseValues);
        }

        /** add(Attribute): with its default value */
        public Builder m_22266_(Attribute attribute) {
            baseValues.put(attribute, attribute.m_22082_());
            return this;
        }

        /** add(Attribute, value) */
        public Builder m_22268_(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        /** build() */
        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(baseValues);
        }
    }
}
