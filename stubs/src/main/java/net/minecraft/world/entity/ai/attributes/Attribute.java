// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.attributes;

/** A kind of numeric entity property (max health, speed, a mod's mental stamina …) with a default value. */
public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    /** getDefaultValue() */
    public double m_22082_() {
        return defaultValue;
    }

    /** setSyncable(boolean) */
    public Attribute m_22084_(boolean syncable) {
        return this;
    }

    /** sanitizeValue(double): the plain attribute accepts any value */
    public double m_6740_(double value) {
        return value;
    }

    /** getDescriptionId() */
    public String m_22087_() {
        return descriptionId;
    }

    @Override
    public String toString() {
        return "Attribute[" + descriptionId + "]";
    }
}
