// Stand-in for Minecraft's NbtByte (class_2481): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2481(byte value) implements class_2514 {
    public byte getType() {
        return 1;
    }

    public class_2481 copy() {
        return this;
    }

    public void write(DataOutput out) throws IOException {
        out.writeByte(value);
    }

    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "b";
    }
}
