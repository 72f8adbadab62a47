package net.minecraft;

/** Stand-in for Minecraft's Input (client/input/Input): the movement a player asks for this tick. */
public class class_744 {
    public float movementSideways;
    public float movementForward;
    public boolean pressingForward;
    public boolean pressingBack;
    public boolean pressingLeft;
    public boolean pressingRight;
    public boolean jumping;
    public boolean field_3903; // sneaking

    /** Reads the input for this tick; slowDown scales the movement by slowDownFactor (sneaking). */
    public void method_3129(boolean slowDown, float slowDownFactor) { // tick
    }

    /** Stand-in for the game's KeyboardInput: the input read from the options' key bindings. */
    public static class KeyboardInput extends class_744 {
        private final class_315 options;

        public KeyboardInput(class_315 options) {
            this.options = options;
        }

        @Override
        public void method_3129(boolean slowDown, float slowDownFactor) {
            pressingForward = options.field_1894.method_1434();
            pressingBack = options.field_1881.method_1434();
            pressingLeft = options.field_1913.method_1434();
            pressingRight = options.field_1849.method_1434();
            movementForward = pressingForward == pressingBack ? 0.0F : pressingForward ? 1.0F : -1.0F;
            movementSideways = pressingLeft == pressingRight ? 0.0F : pressingLeft ? 1.0F : -1.0F;
            jumping = options.field_1903.method_1434();
            field_3903 = options.field_1832.method_1434();
            if (slowDown) {
                movementForward *= slowDownFactor;
                movementSideways *= slowDownFactor;
            }
        }
    }
}
