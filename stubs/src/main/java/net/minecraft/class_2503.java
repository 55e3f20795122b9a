// Stand-in for Minecraft's NbtLong (class_2503): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2503(long value) implements class_2514 {
    public byte getType() {
        return 4;
    }

    public class_2503 copy() {
        return this;
    }

    public void write(DataOutput out) throws IOException {
        out.writeLong(value);
    }

    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "L";
    }
}
