// Stand-in for Minecraft's NbtLongArray (class_2501): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public final class class_2501 implements class_2520 {
    private final long[] value;

    public class_2501(long[] value) {
        this.value = value;
    }

    public long[] getLongArray() {
        return value;
    }

    public byte getType() {
        return 12;
    }

    public class_2501 copy() {
        return new class_2501(value.clone());
    }

    public void write(DataOutput out) throws IOException {
        out.writeInt(value.length);
        for (long v : value) out.writeLong(v);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2501 a && Arrays.equals(value, a.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints like [L;[1, 2]], unlike Minecraft's SNBT form, which writes [L;1L,2L].
        return "[L;" + Arrays.toString(value) + "]";
    }
}
