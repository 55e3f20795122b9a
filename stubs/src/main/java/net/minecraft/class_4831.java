// Stand-in for Minecraft's Memory (class_4831): only what this mod calls.
package net.minecraft;

public class class_4831<T> {
    private final T value;
    private long expiry;

    public class_4831(T value, long expiry) {
        this.value = value;
        this.expiry = expiry;
    }

    public static <T> class_4831<T> method_28355(T value) {
        return new class_4831<>(value, Long.MAX_VALUE);
    }

    public static <T> class_4831<T> method_24636(T value, long expiry) {
        return new class_4831<>(value, expiry);
    }

    public void method_24913() {
        if (this.expiry != Long.MAX_VALUE) {
            this.expiry--;
        }
    }

    public T method_24637() {
        return this.value;
    }

    public boolean method_24914() {
        return this.expiry <= 0L;
    }

    @Override
    public String toString() {
        return this.value + (this.expiry != Long.MAX_VALUE ? " (ttl: " + this.expiry + ")" : "");
    }
}
