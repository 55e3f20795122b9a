// Stand-in for Minecraft's NbtString (class_2519): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2519(String value) implements class_2520 {
    public byte getType() {
        return 8;
    }

    public class_2519 copy() {
        return this;
    }

    public void write(DataOutput out) throws IOException {
        out.writeUTF(value);
    }

    @Override
    public String toString() {
        // Always double quotes; Minecraft switches to single quotes when a double quote comes
        // first.
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
