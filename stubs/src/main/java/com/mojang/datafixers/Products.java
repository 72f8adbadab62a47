package com.mojang.datafixers;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for DataFixerUpper's Products: a group of record fields applied to a constructor. */
public final class Products {
    public static final class P3<F, T1, T2, T3> {
        /**
         * Unlike DataFixerUpper, P3 holds no field codecs; apply only reads the three values by
         * list position.
         */
        public <O> RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, O> function) {
            return new RecordCodecBuilder.Built<>(fields -> function.apply(cast(fields.get(0)), cast(fields.get(1)), cast(fields.get(2))));
        }

        @SuppressWarnings("unchecked")
        private static <T> T cast(Object value) {
            return (T) value;
        }
    }
}
