package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** Stand-in for Minecraft's MatrixStack (client/util/math/MatrixStack): a stack of position and normal matrices. */
public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.addLast(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_46416(float x, float y, float z) { // translate
        stack.getLast().position.translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) { // scale
        class_4665 top = stack.getLast();
        top.position.scale(x, y, z);
        if (x == y && y == z) {
            if (x < 0.0F) {
                top.normal.scale(-1.0F);
            }
        } else {
            // The game's MatrixStack also multiplies these reciprocals by the inverse cube root of
            // their product, so the normal matrix here is scaled differently.
            top.normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
        }
    }

    public void method_22907(Quaternionf rotation) { // multiply
        class_4665 top = stack.getLast();
        top.position.rotate(rotation);
        top.normal.rotate(rotation);
    }

    public void method_22903() { // push
        class_4665 top = stack.getLast();
        stack.addLast(new class_4665(new Matrix4f(top.position), new Matrix3f(top.normal)));
    }

    public void method_22909() { // pop
        if (stack.size() == 1) {
            throw new IllegalStateException("Pose stack underflow");
        }
        stack.removeLast();
    }

    public class_4587.class_4665 method_23760() { // peek
        return stack.getLast();
    }

    /** Stand-in only: true when every push has been popped. */
    public boolean isEmpty() {
        return stack.size() == 1;
    }

    /** Stand-in for MatrixStack.Entry: the position matrix and the normal matrix. */
    public static final class class_4665 {
        final Matrix4f position;
        final Matrix3f normal;

        class_4665(Matrix4f position, Matrix3f normal) {
            this.position = position;
            this.normal = normal;
        }

        public Matrix4f method_23761() { // getPositionMatrix
            return position;
        }

        public Matrix3f getNormalMatrix() {
            return normal;
        }
    }
}
