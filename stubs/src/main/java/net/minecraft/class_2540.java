// Stand-in for Minecraft's PacketByteBuf (class_2540): only what this mod calls.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class class_2540 {
    private byte[] data;
    private int readerIndex;
    private int writerIndex;

    public class_2540() {
        this(new byte[0]);
    }

    public class_2540(byte[] bytes) {
        this.data = bytes.clone();
        this.writerIndex = bytes.length;
    }

    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    public byte[] getWrittenBytes() {
        return Arrays.copyOfRange(data, readerIndex, writerIndex);
    }

    private void ensure(int extra) {
        if (writerIndex + extra > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + extra + 16));
    }

    private void need(int count) {
        if (readableBytes() < count) throw new IndexOutOfBoundsException("Need " + count + " bytes, " + readableBytes() + " readable");
    }

    public class_2540 writeByte(int value) {
        ensure(1);
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        need(1);
        return data[readerIndex++];
    }

    public class_2540 writeBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
        writerIndex += bytes.length;
        return this;
    }

    public byte[] readBytes(int count) {
        need(count);
        byte[] out = Arrays.copyOfRange(data, readerIndex, readerIndex + count);
        readerIndex += count;
        return out;
    }

    public class_2540 writeBoolean(boolean value) {
        return writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public class_2540 writeShort(int value) {
        return writeByte(value >> 8).writeByte(value);
    }

    public short readShort() {
        return (short) (((readByte() & 0xFF) << 8) | (readByte() & 0xFF));
    }

    public class_2540 writeInt(int value) {
        return writeShort(value >> 16).writeShort(value);
    }

    public int readInt() {
        return ((readShort() & 0xFFFF) << 16) | (readShort() & 0xFFFF);
    }

    public class_2540 writeLong(long value) {
        return writeInt((int) (value >> 32)).writeInt((int) value);
    }

    public long readLong() {
        return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
    }

    public class_2540 writeFloat(float value) {
        return writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public class_2540 writeDouble(double value) {
        return writeLong(Double.doubleToLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
    }

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public class_2540 writeVarLong(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        return writeByte((int) value);
    }

    public long readVarLong() {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 70) throw new RuntimeException("VarLong too big");
            byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    /**
     * Neither this nor readString checks a length limit, unlike Minecraft, which rejects strings
     * over its default 32767-character limit.
     */
    public class_2540 writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        return method_10804(bytes.length).writeBytes(bytes);
    }

    public String readString() {
        return new String(readBytes(method_10816()), StandardCharsets.UTF_8);
    }

    public class_2540 writeUuid(UUID uuid) {
        return writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits());
    }

    public UUID readUuid() {
        return new UUID(readLong(), readLong());
    }

    /**
     * Prefixes the tag with its VarInt byte length, which Minecraft does not: it writes the type
     * byte and payload straight into the buffer, and writes a null tag as an end tag where this
     * throws.
     */
    public class_2540 writeNbt(class_2520 nbt) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(nbt.getType());
            nbt.write(out);
            return method_10804(bytes.size()).writeBytes(bytes.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_2520 readNbt() {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(readBytes(method_10816())));
            return class_2520.read(in, in.readByte());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
