// Stand-in for Minecraft's PathNode (class_9): only what this mod calls.
package net.minecraft;

public class class_9 {
    public final int field_40;
    public final int field_39;
    public final int field_38;
    public boolean field_42;
    public float field_43;
    public class_7 field_41 = class_7.field_22;

    public class_9(int x, int y, int z) {
        this.field_40 = x;
        this.field_39 = y;
        this.field_38 = z;
    }

    public class_2338 method_22879() {
        return new class_2338(this.field_40, this.field_39, this.field_38);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9 node && node.field_40 == this.field_40 && node.field_39 == this.field_39 && node.field_38 == this.field_38;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash, while Minecraft packs masked coordinates and their sign bits
        // into the int.
        return (this.field_40 * 31 + this.field_39) * 31 + this.field_38;
    }
}
