// Stand-in for Minecraft's NbtElement (class_2520): only what this mod calls.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte getType();

    class_2520 copy();

    void write(DataOutput out) throws IOException;

    /**
     * Reads with no size or depth accounting, unlike Minecraft, whose NBT readers charge each
     * element to a size tracker and reject oversized or too deeply nested data.
     */
    static class_2520 read(DataInput in, byte type) throws IOException {
        return switch (type) {
            case 0 -> class_2491.INSTANCE;
            case 1 -> new class_2481(in.readByte());
            case 2 -> new class_2516(in.readShort());
            case 3 -> new class_2497(in.readInt());
            case 4 -> new class_2503(in.readLong());
            case 5 -> new class_2494(in.readFloat());
            case 6 -> new class_2489(in.readDouble());
            case 7 -> {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                yield new class_2479(bytes);
            }
            case 8 -> new class_2519(in.readUTF());
            case 9 -> class_2499.readPayload(in);
            case 10 -> class_2487.readPayload(in);
            case 11 -> {
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) ints[i] = in.readInt();
                yield new class_2495(ints);
            }
            case 12 -> {
                long[] longs = new long[in.readInt()];
                for (int i = 0; i < longs.length; i++) longs[i] = in.readLong();
                yield new class_2501(longs);
            }
            default -> throw new IOException("Unknown NBT type " + type);
        };
    }
}
