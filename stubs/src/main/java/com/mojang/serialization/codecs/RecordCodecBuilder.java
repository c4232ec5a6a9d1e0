// Stand-in for com.mojang.serialization.codecs.RecordCodecBuilder (DataFixerUpper): a codec for a record of named fields.
package com.mojang.serialization.codecs;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/**
 * One field of the record O (of type F), or, once the fields are applied to a constructor, the whole record
 * (F = O). Use: create(instance -> instance.group(a.fieldOf("a").forGetter(O::a), ...).apply(instance, O::new)).
 */
public final class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> decoder;
    private final BiConsumer<O, JsonObject> encoder;

    private RecordCodecBuilder(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    /** a field read through the map codec and written from the getter's value (used by MapCodec.forGetter) */
    public static <O, F> RecordCodecBuilder<O, F> field(MapCodec<F> codec, Function<O, F> getter) {
        return new RecordCodecBuilder<>(codec::decode, (o, json) -> codec.encode(getter.apply(o), json));
    }

    /** create(builder): the codec of the record the builder describes; it reads and writes a JSON object */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return Codec.of(json -> record.decoder.apply(json.getAsJsonObject()), value -> {
            JsonObject json = new JsonObject();
            record.encoder.accept(value, json);
            return json;
        });
    }

    private F decode(JsonObject json) { return decoder.apply(json); }

    private void encode(O value, JsonObject json) { encoder.accept(value, json); }

    /** what the create lambda gets: groups the fields */
    public static final class Instance<O> {
        private Instance() {
        }

        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }

        /** stable(constructor): marks the constructor stable (a lifecycle flag in the host); returns it unchanged */
        public <F1, F2, R> BiFunction<F1, F2, R> stable(BiFunction<F1, F2, R> constructor) {
            return constructor;
        }
    }

    /** two grouped fields */
    public static final class P2<O, F1, F2> {
        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;

        private P2(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            this.f1 = f1;
            this.f2 = f2;
        }

        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new RecordCodecBuilder<>(json -> constructor.apply(f1.decode(json), f2.decode(json)), (o, json) -> {
                f1.encode(o, json);
                f2.encode(o, json);
            });
        }
    }
}
