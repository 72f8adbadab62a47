package net.minecraft;

/** Stand-in for Minecraft's TexturedModelData (client/model/TexturedModelData): model data with its texture size; bakes into ModelParts. */
public class class_5607 {
    private final class_5609 data;
    private final int textureWidth;
    private final int textureHeight;

    private class_5607(class_5609 data, int textureWidth, int textureHeight) {
        this.data = data;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) { // of
        return new class_5607(data, textureWidth, textureHeight);
    }

    /** Stand-in name: a fresh baked part tree (each call builds a new one, as each model owns its parts). */
    public class_630 createModel() {
        return data.method_32111().createPart(textureWidth, textureHeight);
    }

    public int getTextureWidth() {
        return textureWidth;
    }

    public int getTextureHeight() {
        return textureHeight;
    }
}
