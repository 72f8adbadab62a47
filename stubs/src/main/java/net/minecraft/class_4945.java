package net.minecraft;

/** Stand-in for Minecraft's TextureKey (data/client/TextureKey): a texture slot of a model; a missing one falls back to its parent slot. */
public final class class_4945 {
    public static final class_4945 field_23010 = new class_4945("all", null); // ALL
    public static final class_4945 field_23011 = new class_4945("texture", field_23010); // TEXTURE
    public static final class_4945 field_23012 = new class_4945("particle", field_23011); // PARTICLE
    public static final class_4945 END = new class_4945("end", field_23010);
    public static final class_4945 SIDE = new class_4945("side", field_23010);
    public static final class_4945 TOP = new class_4945("top", SIDE);
    public static final class_4945 BOTTOM = new class_4945("bottom", SIDE);
    public static final class_4945 WALL = new class_4945("wall", field_23010);
    public static final class_4945 CROSS = new class_4945("cross", null);
    public static final class_4945 PLANT = new class_4945("plant", null);
    public static final class_4945 LAYER0 = new class_4945("layer0", null);

    private final String name;
    private final class_4945 parent;

    private class_4945(String name, class_4945 parent) {
        this.name = name;
        this.parent = parent;
    }

    /** getName */
    public String getName() {
        return name;
    }

    /** getParent */
    public class_4945 getParent() {
        return parent;
    }

    @Override
    public String toString() {
        return "#" + name;
    }
}
