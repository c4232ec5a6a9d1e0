// Stand-in for net.minecraft.util.valueproviders.IntProvider (an int drawn from a distribution).
package net.minecraft.util.valueproviders;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    /** CODEC: the stand-in reads and writes constants only (a plain number) */
    public static final Codec<IntProvider> CODEC = Codec.of(json -> ConstantInt.m_146483_(json.getAsInt()), IntProvider::toJson);

    /** sample(random) */
    public abstract int m_214085_(RandomSource random);

    /** As data (the stand-in writes constants only). */
    public JsonElement toJson() {
        throw new UnsupportedOperationException("The stand-in cannot write " + this);
    }
}
