// Stand-in for net.minecraft.util.valueproviders.ConstantInt (always the same int).
package net.minecraft.util.valueproviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.util.RandomSource;

/**
 * Unlike the real class, there is no ZERO constant and no min or max bounds.
 */
public class ConstantInt extends IntProvider {
    private final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    /** of(value) */
    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }

    @Override public int m_214085_(RandomSource random) { return value; }

    @Override public JsonElement toJson() { return new JsonPrimitive(value); }

    @Override public String toString() { return Integer.toString(value); }
}
