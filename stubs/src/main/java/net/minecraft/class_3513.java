// Stand-in for Minecraft's Int2ObjectBiMap (class_3513): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class class_3513<K> implements Iterable<K> {
    private final List<K> values;
    private final Map<K, Integer> ids = new IdentityHashMap<>();

    private class_3513(int size) {
        this.values = new ArrayList<>(size);
    }

    public static <A> class_3513<A> method_37913(int expectedSize) {
        return new class_3513<>(expectedSize);
    }

    public int method_15225(K value) {
        ids.put(value, values.size());
        values.add(value);
        return values.size() - 1;
    }

    public int method_10206(K value) {
        return ids.getOrDefault(value, -1);
    }

    public K method_10200(int index) {
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    public K method_39974(int index) {
        K value = method_10200(index);
        if (value == null) throw new IllegalArgumentException("No value with id " + index);
        return value;
    }

    public int method_10204() {
        return values.size();
    }

    public Iterator<K> iterator() {
        return values.iterator();
    }
}
