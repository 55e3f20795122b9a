// Stand-in for Minecraft's NbtEnd (class_2491): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;

public final class class_2491 implements class_2520 {
    public static final class_2491 INSTANCE = new class_2491();

    private class_2491() {
    }

    public byte getType() {
        return 0;
    }

    public class_2491 copy() {
        return this;
    }

    public void write(DataOutput out) {
    }

    @Override
    public String toString() {
        return "END";
    }
}
