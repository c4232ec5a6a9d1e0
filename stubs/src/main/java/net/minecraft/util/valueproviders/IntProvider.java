// Stand-in for net.minecraft.util.valueproviders.IntProvider (an int drawn from a distribution).
package net.minecraft.util.valueproviders;

import com.google.gson.JsonElement;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    /** sample(random) */
    public abstract int m_214085_(RandomSource random);

    /** As data (the stand-in writes constants only). */
    public JsonElement toJson() {
        throw new UnsupportedOperationException("The stand-in cannot write " + this);
    }
}
