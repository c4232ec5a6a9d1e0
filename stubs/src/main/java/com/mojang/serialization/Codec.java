// Stand-in for com.mojang.serialization.Codec (DataFixerUpper): turns a value into JSON and back.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The host's Codec works over any DynamicOps; the stand-in's works over gson only: decode reads a JsonElement,
 * encode writes one. Failures throw IllegalArgumentException (the host returns an error DataResult).
 */
public interface Codec<A> {
    /** the value the JSON describes */
    A decode(JsonElement json);

    /** the JSON describing the value */
    JsonElement encode(A value);

    /** fieldOf(name): this codec as the field of that name in a JSON object */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this, null, false);
    }

    /** a codec from its two halves (stand-in helper for codecs the host builds otherwise) */
    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override public A decode(JsonElement json) { return decoder.apply(json); }

            @Override public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    /**
     * a codec choosing by the object's "type" among the decoders given per type id (stand-in helper for the host's
     * dispatch codecs over a registry of types)
     */
    static <A> Codec<A> dispatch(Function<A, JsonElement> encoder, Map<String, Function<JsonObject, A>> decoders) {
        return of(json -> {
            String type = json.getAsJsonObject().get("type").getAsString();
            if (!decoders.containsKey(type)) throw new IllegalArgumentException("Unknown type " + type);
            return decoders.get(type).apply(json.getAsJsonObject());
        }, encoder);
    }

    /** unit(value): always decodes to this one value and encodes to an empty object */
    static <A> Codec<A> unit(A value) {
        return of(json -> value, v -> new JsonObject());
    }
}
