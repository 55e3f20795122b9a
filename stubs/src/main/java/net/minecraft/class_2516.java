// Stand-in for Minecraft's NbtShort (class_2516): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2516(short value) implements class_2514 {
    public byte getType() {
        return 2;
    }

    public class_2516 copy() {
        return this;
    }

    public void write(DataOutput out) throws IOException {
        out.writeShort(value);
    }

    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "s";
    }
}
