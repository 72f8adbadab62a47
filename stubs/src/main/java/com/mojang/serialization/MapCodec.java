package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

/** Stand-in for DataFixerUpper's MapCodec: builds a value from its fields' values. */
public class MapCodec<A> {
    private final Function<List<Object>, A> constructor;

    public MapCodec(Function<List<Object>, A> constructor) {
        this.constructor = constructor;
    }

    /** Decodes a value from its fields' values, in the order the codec names them. */
    public A decode(List<Object> fields) {
        return constructor.apply(fields);
    }
}
