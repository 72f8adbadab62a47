package net.minecraft;

/** Stand-in for Minecraft's EntityAttribute (entity/attribute/EntityAttribute): a named value with a default and bounds. */
public class class_1320 {
    private final String translationKey;
    private final double fallback;
    private final double min;
    private final double max;

    public class_1320(String translationKey, double fallback, double min, double max) {
        if (min > max || fallback < min || fallback > max) {
            throw new IllegalArgumentException("Bad bounds for attribute " + translationKey);
        }
        this.translationKey = translationKey;
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    /** The base value an entity gets when its type gives none. */
    public double getDefaultValue() {
        return fallback;
    }

    public double getMinValue() {
        return min;
    }

    public double getMaxValue() {
        return max;
    }

    /** Keeps a computed value inside the attribute's bounds (NaN becomes the minimum). */
    public double clamp(double value) {
        return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
