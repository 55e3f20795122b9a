// Stand-in for Minecraft's MatrixStack (class_4587): only what this mod calls.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.push(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public void method_22903() {
        this.stack.push(this.stack.peek().clone());
    }

    public void method_22909() {
        if (this.stack.size() == 1) throw new IllegalStateException("Pose stack is empty");
        this.stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        multiply(new float[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    public void method_22905(float x, float y, float z) {
        multiply(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void method_22907(Quaternionf q) {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        multiply(new float[]{
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    public float[] peekMatrix() {
        return this.stack.peek().clone();
    }

    private void multiply(float[] m) {
        float[] a = this.stack.peek();
        float[] r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) r[i * 4 + j] += a[i * 4 + k] * m[k * 4 + j];
        System.arraycopy(r, 0, a, 0, 16);
    }
}
