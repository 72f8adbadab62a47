package net.minecraft;

/** Stand-in for Minecraft's Direction (util/math/Direction): the six block faces. */
public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0, -1), // DOWN
    field_11036("up", 0, 1, 0, -1), // UP
    field_11043("north", 0, 0, -1, 2), // NORTH
    field_11035("south", 0, 0, 1, 0), // SOUTH
    field_11039("west", -1, 0, 0, 1), // WEST
    field_11034("east", 1, 0, 0, 3); // EAST

    private final String name;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;
    private final int horizontal;

    class_2350(String name, int offsetX, int offsetY, int offsetZ, int horizontal) {
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.horizontal = horizontal;
    }

    public float method_10144() { // asRotation
        return (horizontal & 3) * 90.0F;
    }

    public int method_10148() { // getOffsetX
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int method_10165() { // getOffsetZ
        return offsetZ;
    }

    public class_2350 method_10153() { // getOpposite
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    public class_2350 method_10170() { // rotateYClockwise
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public class_2350 method_10160() { // rotateYCounterclockwise
        return method_10170().method_10153();
    }

    public int method_10161() { // getHorizontal
        return horizontal;
    }

    public boolean isHorizontal() {
        return horizontal >= 0;
    }

    public static class_2350 method_10168(String name) { // byName
        for (class_2350 d : values()) {
            if (d.name.equals(name)) {
                return d;
            }
        }
        return null;
    }

    /** The horizontal direction with this index (0 south, 1 west, 2 north, 3 east). */
    public static class_2350 fromHorizontal(int index) {
        // Negative indexes wrap with & 3 here, so -1 gives east (3), whereas Minecraft takes the
        // absolute value of the remainder and gives west (1).
        for (class_2350 d : values()) {
            if (d.horizontal == (index & 3)) {
                return d;
            }
        }
        throw new IllegalArgumentException();
    }

    /** The horizontal direction an entity with this yaw faces. */
    public static class_2350 fromRotation(double yaw) {
        return fromHorizontal((int) Math.floor(yaw / 90.0 + 0.5) & 3);
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
