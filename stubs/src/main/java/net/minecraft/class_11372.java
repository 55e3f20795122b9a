// Stand-in for Minecraft's WriteView (class_11372): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

public interface class_11372 {
    <T> void method_71468(String key, Codec<T> codec, T value);

    <T> void putNullable(String key, Codec<T> codec, T value);

    <T> void put(MapCodec<T> codec, T value);

    void putBoolean(String key, boolean value);

    void method_71462(String key, byte value);

    void putShort(String key, short value);

    void method_71465(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putDouble(String key, double value);

    void putString(String key, String value);

    void putIntArray(String key, int[] value);

    class_11372 method_71461(String key);

    ListView getList(String key);

    <T> class_11373<T> method_71467(String key, Codec<T> codec);

    void remove(String key);

    boolean isEmpty();

    interface class_11373<T> {
        void method_71484(T value);

        boolean isEmpty();
    }

    interface ListView {
        class_11372 add();

        void removeLast();

        boolean isEmpty();
    }

    final class NbtWriteView implements class_11372 {
        private final class_2487 nbt;
        private final DynamicOps<class_2520> ops;

        private NbtWriteView(class_2487 nbt, DynamicOps<class_2520> ops) {
            this.nbt = nbt;
            this.ops = ops;
        }

        public static NbtWriteView create(DynamicOps<class_2520> ops) {
            return new NbtWriteView(new class_2487(), ops);
        }

        public static NbtWriteView create() {
            return create(class_2509.field_11560);
        }

        public class_2487 getNbt() {
            return nbt;
        }

        public <T> void method_71468(String key, Codec<T> codec, T value) {
            // An encoding failure is printed to standard error here and the key is left unwritten,
            // whereas Minecraft's NbtWriteView reports the error to its ErrorReporter.
            codec.encodeStart(ops, value).ifSuccess(e -> nbt.put(key, e)).ifError(e -> System.err.println("Failed to write field '" + key + "': " + e.message()));
        }

        public <T> void putNullable(String key, Codec<T> codec, T value) {
            if (value != null) method_71468(key, codec, value);
        }

        public <T> void put(MapCodec<T> codec, T value) {
            codec.codec().encode(value, ops, nbt).ifSuccess(e -> {
                if (e instanceof class_2487 c && c != nbt) nbt.copyFrom(c);
            }).ifError(e -> System.err.println("Failed to write value: " + e.message()));
        }

        public void putBoolean(String key, boolean value) {
            nbt.putBoolean(key, value);
        }

        public void method_71462(String key, byte value) {
            nbt.putByte(key, value);
        }

        public void putShort(String key, short value) {
            nbt.putShort(key, value);
        }

        public void method_71465(String key, int value) {
            nbt.putInt(key, value);
        }

        public void putLong(String key, long value) {
            nbt.putLong(key, value);
        }

        public void putFloat(String key, float value) {
            nbt.putFloat(key, value);
        }

        public void putDouble(String key, double value) {
            nbt.putDouble(key, value);
        }

        public void putString(String key, String value) {
            nbt.putString(key, value);
        }

        public void putIntArray(String key, int[] value) {
            nbt.putIntArray(key, value);
        }

        public class_11372 method_71461(String key) {
            class_2487 child = new class_2487();
            nbt.put(key, child);
            return new NbtWriteView(child, ops);
        }

        public ListView getList(String key) {
            class_2499 list = new class_2499();
            nbt.put(key, list);
            return new ListView() {
                public class_11372 add() {
                    class_2487 child = new class_2487();
                    list.add(child);
                    return new NbtWriteView(child, ops);
                }

                public void removeLast() {
                    list.remove(list.size() - 1);
                }

                public boolean isEmpty() {
                    return list.isEmpty();
                }
            };
        }

        public <T> class_11373<T> method_71467(String key, Codec<T> codec) {
            class_2499 list = new class_2499();
            nbt.put(key, list);
            return new class_11373<>() {
                public void method_71484(T value) {
                    codec.encodeStart(ops, value).ifSuccess(list::add).ifError(e -> System.err.println("Failed to write list element of '" + key + "': " + e.message()));
                }

                public boolean isEmpty() {
                    return list.isEmpty();
                }
            };
        }

        public void remove(String key) {
            nbt.remove(key);
        }

        public boolean isEmpty() {
            return nbt.isEmpty();
        }
    }
}
