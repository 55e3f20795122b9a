// Stand-in for Minecraft's Pool (class_6012): only what this mod calls.
package net.minecraft;

import java.util.List;

public final class class_6012<E> {
    private final List<E> entries;

    private class_6012(List<E> entries) {
        this.entries = List.copyOf(entries);
    }

    public static <E> class_6012<E> method_66214(E value) {
        return new class_6012<>(List.of(value));
    }

    public List<E> entries() {
        return entries;
    }
}
