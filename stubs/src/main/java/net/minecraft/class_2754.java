// Stand-in for Minecraft's EnumProperty (class_2754): only what this mod calls.
package net.minecraft;

import java.util.List;
import java.util.Locale;

public final class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final List<T> values;

    private class_2754(String name, Class<T> type, List<T> values) {
        super(name, type);
        this.values = List.copyOf(values);
    }

    @SafeVarargs
    public static <T extends Enum<T>> class_2754<T> of(String name, Class<T> type, T... values) {
        return new class_2754<>(name, type, values.length == 0 ? List.of(type.getEnumConstants()) : List.of(values));
    }

    @Override
    public List<T> method_11898() {
        return values;
    }

    @Override
    public String name(T value) {
        // Non-class_3542 enums are named by lower-cased constant; the real property requires
        // class_3542.
        return value instanceof class_3542 named ? named.method_15434() : value.name().toLowerCase(Locale.ROOT);
    }
}
