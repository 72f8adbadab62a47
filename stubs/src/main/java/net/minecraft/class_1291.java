package net.minecraft;

/** Stand-in for Minecraft's StatusEffect (entity/effect/StatusEffect): a registered effect with a category and colour. */
public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_4081 getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41174.getId(this));
    }
}
