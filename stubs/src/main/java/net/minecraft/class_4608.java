package net.minecraft;

/** Stand-in for Minecraft's OverlayTexture (client/render/OverlayTexture): packs the overlay (hurt tint) coordinates. */
public class class_4608 {
    public static final int field_21444 = packUv(0, 10); // DEFAULT_UV

    private class_4608() {
    }

    public static int packUv(int u, int v) {
        return u | v << 16;
    }

    /** u from the white-flash progress (0..1), v 3 while hurt, else 10. */
    public static int getUv(float whiteOverlayProgress, boolean hurt) {
        return packUv((int) (whiteOverlayProgress * 15.0F), hurt ? 3 : 10);
    }
}
