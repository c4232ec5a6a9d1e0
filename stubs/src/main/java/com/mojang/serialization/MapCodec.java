// Stand-in for com.mojang.serialization.MapCodec (DataFixerUpper): a codec for one named field of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;
    private final A fallback;
    private final boolean optional;

    MapCodec(String name, Codec<A> codec, A fallback, boolean optional) {
        this.name = name;
        this.codec = codec;
        this.fallback = fallback;
        this.optional = optional;
    }

    /** the field's value in the object; the fallback when an optional field is missing */
    public A decode(JsonObject object) {
        JsonElement element = object.get(name);
        if (element == null) {
            if (optional) return fallback;
            throw new IllegalArgumentException("No key " + name + " in " + object);
        }
        return codec.decode(element);
    }

    /** writes the value into the object under the field's name */
    public void encode(A value, JsonObject object) {
        object.add(name, codec.encode(value));
    }

    /** forGetter(getter): this field of a record, read from an instance by the getter */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.field(this, getter);
    }
}
