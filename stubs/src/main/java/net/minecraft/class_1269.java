package net.minecraft;

/** Stand-in for Minecraft's ActionResult (util/ActionResult): how an interaction ended. */
public enum class_1269 {
    field_5812, // SUCCESS
    field_21466, // CONSUME
    field_5811, // PASS
    field_5814; // FAIL

    public boolean isAccepted() {
        return this == field_5812 || this == field_21466;
    }

    public boolean shouldSwingHand() {
        return this == field_5812;
    }

    public static class_1269 method_29236(boolean swingHand) { // success
        return swingHand ? field_5812 : field_21466;
    }
}
