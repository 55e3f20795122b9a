// Stand-in for Minecraft's Property (class_2769): only what this mod calls.
package net.minecraft;

import java.util.List;
import java.util.Optional;

/**
 * No equals override: identical properties built twice stay unequal, unlike real ones.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Class<T> getType() {
        return type;
    }

    public abstract List<T> method_11898();

    public abstract String name(T value);

    public Optional<T> parse(String value) {
        return method_11898().stream().filter(v -> name(v).equals(value)).findFirst();
    }

    @Override
    public String toString() {
        return name;
    }
}
