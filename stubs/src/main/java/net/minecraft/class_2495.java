// Stand-in for Minecraft's NbtIntArray (class_2495): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public final class class_2495 implements class_2520 {
    private final int[] value;

    public class_2495(int[] value) {
        this.value = value;
    }

    public int[] getIntArray() {
        return value;
    }

    public byte getType() {
        return 11;
    }

    public class_2495 copy() {
        return new class_2495(value.clone());
    }

    public void write(DataOutput out) throws IOException {
        out.writeInt(value.length);
        for (int v : value) out.writeInt(v);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2495 a && Arrays.equals(value, a.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints like [I;[1, 2]], with inner brackets and spaces, unlike Minecraft's SNBT form
        // [I;1,2].
        return "[I;" + Arrays.toString(value) + "]";
    }
}
