// Stand-in for Minecraft's NbtByteArray (class_2479): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public final class class_2479 implements class_2520 {
    private final byte[] value;

    public class_2479(byte[] value) {
        this.value = value;
    }

    public byte[] getByteArray() {
        return value;
    }

    public byte getType() {
        return 7;
    }

    public class_2479 copy() {
        return new class_2479(value.clone());
    }

    public void write(DataOutput out) throws IOException {
        out.writeInt(value.length);
        out.write(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2479 a && Arrays.equals(value, a.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints [B;[1, 2]], where the game prints [B;1B,2B].
        return "[B;" + Arrays.toString(value) + "]";
    }
}
