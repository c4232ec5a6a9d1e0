// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeModifier (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute's value: an amount applied by one of three operations, identified by a UUID. */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    /** getId() */
    public UUID m_22209_() {
        return id;
    }

    /** getOperation() */
    public Operation m_22217_() {
        return operation;
    }

    /** getAmount() */
    public double m_22218_() {
        return amount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AttributeModifier m && id.equals(m.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
    }

    /** How the amount is applied: added to the base, times the base, or times the running total. */
    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
