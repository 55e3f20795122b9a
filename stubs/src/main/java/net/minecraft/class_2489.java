// Stand-in for Minecraft's NbtDouble (class_2489): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2489(double value) implements class_2514 {
    public byte getType() {
        return 6;
    }

    public class_2489 copy() {
        return this;
    }

    public void write(DataOutput out) throws IOException {
        out.writeDouble(value);
    }

    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "d";
    }
}
