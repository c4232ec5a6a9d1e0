// Stand-in for net.minecraft.world.entity.ai.attributes.RangedAttribute (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.attributes;

/** An attribute whose value is clamped to [min, max]. */
public class RangedAttribute extends Attribute {
    private final double minValue;
    private final double maxValue;

    public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        super(descriptionId, defaultValue);
        if (minValue > maxValue) {
            throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        }
        if (defaultValue < minValue || defaultValue > maxValue) {
            throw new IllegalArgumentException("Default value must lie between minimum and maximum value!");
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /** sanitizeValue(double): NaN becomes the minimum, others are clamped */
    @Override
    public double m_6740_(double value) {
        if (Double.isNaN(value)) {
            return minValue;
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }
}
