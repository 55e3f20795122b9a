// Stand-in for Minecraft's BlockPos (class_2338): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class class_2338 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    public static final Codec<class_2338> field_25064 = Codec.INT_STREAM.comapFlatMap(
            s -> {
                int[] a = s.limit(4).toArray();
                return a.length == 3 ? com.mojang.serialization.DataResult.success(new class_2338(a[0], a[1], a[2])) : com.mojang.serialization.DataResult.error(() -> "Not a block position: " + java.util.Arrays.toString(a));
            },
            p -> IntStream.of(p.method_10263(), p.method_10264(), p.method_10260()));
    public static final class_9139<class_2540, class_2338> field_48404 = class_9139.ofStatic((buf, pos) -> buf.writeLong(pos.method_10063()), buf -> method_10092(buf.readLong()));
    protected int x;
    protected int y;
    protected int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class_2338 method_49638(class_243 pos) {
        return method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public static class_2338 method_10092(long packed) {
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    public long method_10063() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
    }

    public static long method_10064(int x, int y, int z) {
        return new class_2338(x, y, z).method_10063();
    }

    public class_2338 method_10062() {
        return this;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10084() {
        return method_10079(class_2350.field_11036, 1);
    }

    public class_2338 method_10086(int n) {
        return method_10079(class_2350.field_11036, n);
    }

    public class_2338 method_10074() {
        return method_10079(class_2350.field_11033, 1);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10079(class_2350 direction, int n) {
        return method_10069(direction.method_10148() * n, direction.method_10164() * n, direction.method_10165() * n);
    }

    public class_243 method_46558() {
        return class_243.method_24953(this);
    }

    public double method_10262(class_2338 other) {
        double dx = x - other.method_10263(), dy = y - other.method_10264(), dz = z - other.method_10260();
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_19770(class_243 pos) {
        double dx = x + 0.5 - pos.field_1352, dy = y + 0.5 - pos.field_1351, dz = z + 0.5 - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_19771(class_2338 other, double distance) {
        return method_10262(other) < distance * distance;
    }

    public boolean method_19769(class_243 pos, double distance) {
        return method_19770(pos) < distance * distance;
    }

    public int method_19455(class_2338 other) {
        return Math.abs(x - other.method_10263()) + Math.abs(y - other.method_10264()) + Math.abs(z - other.method_10260());
    }

    public static Stream<class_2338> method_29715(class_238 box) {
        return method_20437(class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322), class_3532.method_15357(box.field_1321),
                class_3532.method_15357(box.field_1320), class_3532.method_15357(box.field_1325), class_3532.method_15357(box.field_1324));
    }

    public static Stream<class_2338> method_20437(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        // Visits x fastest, then z, then y, and yields a new position each time; Minecraft's
        // version steps x, then y, then z, and reuses one mutable position that callers must copy.
        return IntStream.rangeClosed(minY, maxY).boxed().flatMap(y -> IntStream.rangeClosed(minZ, maxZ).boxed()
                .flatMap(z -> IntStream.rangeClosed(minX, maxX).mapToObj(x -> new class_2338(x, y, z))));
    }

    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        // Collected into a list of separate positions, so each element may be kept; Minecraft's
        // version is lazy and hands out one reused mutable position.
        return method_20437(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z)).toList();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.method_10263() == method_10263() && p.method_10264() == method_10264() && p.method_10260() == method_10260();
    }

    @Override
    public int hashCode() {
        return (method_10264() + method_10260() * 31) * 31 + method_10263();
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + method_10263() + ", y=" + method_10264() + ", z=" + method_10260() + "}";
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            this(0, 0, 0);
        }

        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2339(double x, double y, double z) {
            this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
        }

        @Override
        public class_2338 method_10062() {
            return new class_2338(x, y, z);
        }

        @Override
        public class_2338 method_10069(int dx, int dy, int dz) {
            return new class_2338(x + dx, y + dy, z + dz);
        }

        @Override
        public class_2338 method_10079(class_2350 direction, int n) {
            return new class_2338(x + direction.method_10148() * n, y + direction.method_10164() * n, z + direction.method_10165() * n);
        }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public class_2339 method_25504(class_2338 pos, int dx, int dy, int dz) {
            return method_10103(pos.method_10263() + dx, pos.method_10264() + dy, pos.method_10260() + dz);
        }

        public class_2339 method_10098(class_2350 direction) {
            return method_10103(x + direction.method_10148(), y + direction.method_10164(), z + direction.method_10165());
        }

        public class_2339 method_33097(int x) {
            this.x = x;
            return this;
        }

        public class_2339 method_33099(int z) {
            this.z = z;
            return this;
        }
    }
}
