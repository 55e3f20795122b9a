// Stand-in for Minecraft's MatrixStack (class_4587): only what this mod calls.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Holds only position matrices in this stub; Minecraft's entries also carry a normal matrix,
     * which scale and rotate update.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.push(new Matrix4f());
    }

    public void method_22903() {
        this.stack.push(new Matrix4f(this.stack.peek()));
    }

    public void method_22909() {
        if (this.stack.size() == 1) throw new IllegalStateException("Pose stack is empty");
        this.stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        this.stack.peek().translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        this.stack.peek().scale(x, y, z);
    }

    public void method_22907(Quaternionf quaternion) {
        this.stack.peek().rotate(quaternion);
    }

    public Matrix4f peekMatrix() {
        return new Matrix4f(this.stack.peek());
    }
}
