// Stand-in for Minecraft's WalkTarget (class_4142): only what this mod calls.
package net.minecraft;

public class class_4142 {
    private final class_4115 lookTarget;
    private final float speed;
    private final int completionRange;

    public class_4142(class_2338 pos, float speed, int completionRange) {
        this(new class_4099(pos), speed, completionRange);
    }

    public class_4142(class_243 pos, float speed, int completionRange) {
        this(new class_4099(class_2338.method_49638(pos)), speed, completionRange);
    }

    public class_4142(class_4115 lookTarget, float speed, int completionRange) {
        this.lookTarget = lookTarget;
        this.speed = speed;
        this.completionRange = completionRange;
    }

    public class_4115 method_19094() {
        return this.lookTarget;
    }

    public float method_19095() {
        return this.speed;
    }

    public int method_19096() {
        return this.completionRange;
    }
}
