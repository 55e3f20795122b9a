// Stand-in for Minecraft's NbtComponent (class_9279): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    public static final Codec<class_9279> field_49303 = class_2487.field_25128.xmap(class_9279::new, class_9279::method_57461);
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.copy());
    }

    public static void method_57453(class_9331<class_9279> type, class_1799 stack, class_2487 nbt) {
        if (nbt.isEmpty()) stack.method_57381(type);
        else stack.method_57379(type, method_57456(nbt));
    }

    public boolean method_57450(String key) {
        return nbt.contains(key);
    }

    public class_2487 method_57461() {
        return nbt.copy();
    }

    @Deprecated
    public class_2487 method_57463() {
        return nbt;
    }

    public boolean method_57458() {
        return nbt.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9279 other && nbt.equals(other.nbt);
    }

    @Override
    public int hashCode() {
        return nbt.hashCode();
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
