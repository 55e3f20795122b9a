// Stand-in for Minecraft's ReadView (class_11368): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_11368 {
    <T> Optional<T> method_71426(String key, Codec<T> codec);

    <T> Optional<T> read(MapCodec<T> codec);

    Optional<class_11368> getOptionalReadView(String key);

    class_11368 method_71434(String key);

    ListReadView getListReadView(String key);

    <T> class_11369<T> method_71437(String key, Codec<T> codec);

    boolean getBoolean(String key, boolean fallback);

    byte method_71421(String key, byte fallback);

    short getShort(String key, short fallback);

    Optional<Integer> getOptionalInt(String key);

    int method_71424(String key, int fallback);

    Optional<Long> getOptionalLong(String key);

    long getLong(String key, long fallback);

    float getFloat(String key, float fallback);

    double getDouble(String key, double fallback);

    Optional<String> getOptionalString(String key);

    String getString(String key, String fallback);

    Optional<int[]> getOptionalIntArray(String key);

    interface class_11369<T> extends Iterable<T> {
        boolean method_71453();

        Stream<T> method_71456();

        default Iterator<T> iterator() {
            return method_71456().iterator();
        }
    }

    interface ListReadView extends Iterable<class_11368> {
        boolean isEmpty();

        Stream<class_11368> stream();

        default Iterator<class_11368> iterator() {
            return stream().iterator();
        }
    }

    final class NbtReadView implements class_11368 {
        private final class_2487 nbt;
        private final DynamicOps<class_2520> ops;

        private NbtReadView(class_2487 nbt, DynamicOps<class_2520> ops) {
            this.nbt = nbt;
            this.ops = ops;
        }

        public static NbtReadView create(class_2487 nbt, DynamicOps<class_2520> ops) {
            return new NbtReadView(nbt, ops);
        }

        /**
         * Reads with plain NBT ops and no registry lookup; Minecraft's NbtReadView factory takes a
         * registry lookup and an error reporter.
         */
        public static NbtReadView create(class_2487 nbt) {
            return create(nbt, class_2509.field_11560);
        }

        public class_2487 getNbt() {
            return nbt;
        }

        /**
         * Parse failures here only go to standard error; Minecraft's NbtReadView passes them to
         * the ErrorReporter it was created with.
         */
        public <T> Optional<T> method_71426(String key, Codec<T> codec) {
            class_2520 element = nbt.method_10580(key);
            return element == null ? Optional.empty() : codec.parse(ops, element).resultOrPartial(e -> System.err.println("Failed to read field '" + key + "': " + e));
        }

        public <T> Optional<T> read(MapCodec<T> codec) {
            return codec.codec().parse(ops, nbt).resultOrPartial(e -> System.err.println("Failed to read value: " + e));
        }

        public Optional<class_11368> getOptionalReadView(String key) {
            return nbt.getCompound(key).map(c -> new NbtReadView(c, ops));
        }

        public class_11368 method_71434(String key) {
            return new NbtReadView(nbt.getCompoundOrEmpty(key), ops);
        }

        public ListReadView getListReadView(String key) {
            List<class_2520> list = nbt.getListOrEmpty(key);
            return new ListReadView() {
                public boolean isEmpty() {
                    return list.isEmpty();
                }

                public Stream<class_11368> stream() {
                    return list.stream().map(e -> new NbtReadView(e instanceof class_2487 c ? c : new class_2487(), ops));
                }
            };
        }

        public <T> class_11369<T> method_71437(String key, Codec<T> codec) {
            List<class_2520> list = nbt.getListOrEmpty(key);
            return new class_11369<>() {
                public boolean method_71453() {
                    return list.isEmpty();
                }

                public Stream<T> method_71456() {
                    return list.stream().flatMap(e -> codec.parse(ops, e).resultOrPartial(m -> System.err.println("Failed to read list element of '" + key + "': " + m)).stream());
                }
            };
        }

        public boolean getBoolean(String key, boolean fallback) {
            return nbt.getBoolean(key, fallback);
        }

        public byte method_71421(String key, byte fallback) {
            return nbt.getByte(key, fallback);
        }

        public short getShort(String key, short fallback) {
            return nbt.getShort(key, fallback);
        }

        public Optional<Integer> getOptionalInt(String key) {
            return nbt.getInt(key);
        }

        public int method_71424(String key, int fallback) {
            return nbt.getInt(key, fallback);
        }

        public Optional<Long> getOptionalLong(String key) {
            return nbt.getLong(key);
        }

        public long getLong(String key, long fallback) {
            return nbt.getLong(key, fallback);
        }

        public float getFloat(String key, float fallback) {
            return nbt.getFloat(key, fallback);
        }

        public double getDouble(String key, double fallback) {
            return nbt.getDouble(key, fallback);
        }

        public Optional<String> getOptionalString(String key) {
            return nbt.getString(key);
        }

        public String getString(String key, String fallback) {
            return nbt.getString(key, fallback);
        }

        public Optional<int[]> getOptionalIntArray(String key) {
            return nbt.getIntArray(key);
        }
    }
}
