package net.minecraft;

import com.github.taltanex.standin.datagen.States;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/** Stand-in for Minecraft's BlockStateVariantMap (data/client/BlockStateVariantMap): a variant for each value of a property ("name=value" keys). */
public abstract class class_4926 {
    /** The variants by their key string ("layers=1"), in the property's value order. */
    public abstract Map<String, class_4935> getVariants();

    /** The property names the keys use. */
    public abstract java.util.List<String> getPropertyNames();

    public static <T extends Comparable<T>> class_4926.class_4927<T> method_25783(class_2769<T> property) { // create
        return new class_4927<>(property);
    }

    /** Stand-in for BlockStateVariantMap$SingleProperty. */
    public static class class_4927<T extends Comparable<T>> extends class_4926 {
        private final class_2769<T> property;
        private final Map<String, class_4935> variants = new LinkedHashMap<>();

        class_4927(class_2769<T> property) {
            this.property = property;
        }

        /** register (one value) */
        public class_4927<T> register(T value, class_4935 variant) {
            String key = property.getName() + "=" + States.valueName(property, value);
            if (variants.put(key, variant) != null) {
                throw new IllegalStateException("Value " + key + " is already defined");
            }
            return this;
        }

        public class_4926 method_25795(Function<T, class_4935> variantFactory) { // register
            for (T value : property.getValues()) {
                register(value, variantFactory.apply(value));
            }
            return this;
        }

        @Override
        public Map<String, class_4935> getVariants() {
            return variants;
        }

        @Override
        public java.util.List<String> getPropertyNames() {
            return java.util.List.of(property.getName());
        }
    }
}
