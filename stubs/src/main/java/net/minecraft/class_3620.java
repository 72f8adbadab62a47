package net.minecraft;

/** Stand-in for Minecraft's MapColor (block/MapColor): a map colour id and its RGB value. */
public class class_3620 {
    private static final class_3620[] COLORS = new class_3620[64];
    public static final class_3620 CLEAR = new class_3620(0, 0);
    public static final class_3620 field_15999 = new class_3620(1, 0x7FB238); // PALE_GREEN
    public static final class_3620 PALE_YELLOW = new class_3620(2, 0xF7E9A3);
    public static final class_3620 WHITE_GRAY = new class_3620(3, 0xC7C7C7);
    public static final class_3620 BRIGHT_RED = new class_3620(4, 0xFF0000);
    public static final class_3620 PALE_PURPLE = new class_3620(5, 0xA0A0FF);
    public static final class_3620 IRON_GRAY = new class_3620(6, 0xA7A7A7);
    public static final class_3620 DARK_GREEN = new class_3620(7, 0x007C00);
    public static final class_3620 WHITE = new class_3620(8, 0xFFFFFF);
    public static final class_3620 LIGHT_BLUE_GRAY = new class_3620(9, 0xA4A8B8);
    public static final class_3620 field_16000 = new class_3620(10, 0x976D4D); // DIRT_BROWN
    public static final class_3620 STONE_GRAY = new class_3620(11, 0x707070);
    public static final class_3620 WATER_BLUE = new class_3620(12, 0x4040FF);
    public static final class_3620 OAK_TAN = new class_3620(13, 0x8F7748);
    public static final class_3620 OFF_WHITE = new class_3620(14, 0xFFFCF5);
    public static final class_3620 ORANGE = new class_3620(15, 0xD87F33);
    public static final class_3620 LIGHT_BLUE = new class_3620(17, 0x6699D8);
    public static final class_3620 field_16010 = new class_3620(18, 0xE5E533); // YELLOW
    public static final class_3620 field_15997 = new class_3620(19, 0x7FCC19); // LIME
    public static final class_3620 field_15978 = new class_3620(21, 0x4C4C4C); // GRAY
    public static final class_3620 LIGHT_GRAY = new class_3620(22, 0x999999);
    public static final class_3620 CYAN = new class_3620(23, 0x4C7F99);
    public static final class_3620 field_15984 = new class_3620(25, 0x334CB2); // BLUE
    public static final class_3620 field_15977 = new class_3620(26, 0x664C33); // BROWN
    public static final class_3620 field_15995 = new class_3620(27, 0x667F33); // GREEN
    public static final class_3620 BLACK = new class_3620(29, 0x191919);
    public static final class_3620 field_15992 = new class_3620(48, 0x4C3223); // TERRACOTTA_BROWN

    public final int id;
    public final int color;

    private class_3620(int id, int color) {
        if (id < 0 || id > 63) {
            throw new IndexOutOfBoundsException("Map colour ID must be between 0 and 63 (inclusive)");
        }
        this.id = id;
        this.color = color;
        COLORS[id] = this;
    }

    /**
     * Only some of the game's colours are defined here, so ids the game does map to a colour, such
     * as 16, give CLEAR. An id outside 0 to 63 also gives CLEAR in this stub, unlike the game's
     * MapColor.get, which throws for an index out of range.
     */
    public static class_3620 get(int id) {
        class_3620 c = id >= 0 && id < COLORS.length ? COLORS[id] : null;
        return c != null ? c : CLEAR;
    }

    @Override
    public String toString() {
        return "MapColor[" + id + ", #" + String.format("%06X", color) + "]";
    }
}
