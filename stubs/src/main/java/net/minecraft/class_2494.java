// Stand-in for Minecraft's NbtFloat (class_2494): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2494(float value) implements class_2514 {
    public byte getType() {
        return 5;
    }

    public class_2494 copy() {
        return this;
    }

    public void write(DataOutput out) throws IOException {
        out.writeFloat(value);
    }

    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "f";
    }
}
