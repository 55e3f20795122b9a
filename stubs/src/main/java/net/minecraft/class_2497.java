// Stand-in for Minecraft's NbtInt (class_2497): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2497(int value) implements class_2514 {
    public byte getType() {
        return 3;
    }

    public class_2497 copy() {
        return this;
    }

    public void write(DataOutput out) throws IOException {
        out.writeInt(value);
    }

    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "";
    }
}
