package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;

/** Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec made from a field list and a constructor. */
public final class RecordCodecBuilder<O, F> {
    public static final class Mu<O> {
    }

    public static final class Instance<O> {
    }

    /** What Products.apply hands back: the constructor over the fields' values. */
    public static final class Built<O> {
        final Function<List<Object>, O> constructor;

        public Built(Function<List<Object>, O> constructor) {
            this.constructor = constructor;
        }
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, Built<O>> builder) {
        return new MapCodec<>(builder.apply(new Instance<>()).constructor);
    }
}
