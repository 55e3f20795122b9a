// Stand-in for Minecraft's StateManager (class_2689): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class class_2689<O, S> {
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final List<S> states = new ArrayList<>();
    private final Map<Map<class_2769<?>, Comparable<?>>, S> byEntries = new HashMap<>();

    private class_2689(O owner, Map<String, class_2769<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = properties;
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>(combo);
                    entries.put(property, value);
                    next.add(entries);
                }
            }
            combos = next;
        }
        for (Map<class_2769<?>, Comparable<?>> entries : combos) {
            Map<class_2769<?>, Comparable<?>> fixed = java.util.Collections.unmodifiableMap(entries);
            S state = factory.create(owner, fixed);
            states.add(state);
            byEntries.put(fixed, state);
        }
    }

    public S method_11664() {
        return states.getFirst();
    }

    public class_2769<?> method_11663(String name) {
        return properties.get(name);
    }

    public List<S> getStates() {
        return states;
    }

    public Collection<class_2769<?>> getProperties() {
        return properties.values();
    }

    public O getOwner() {
        return owner;
    }

    S lookup(Map<class_2769<?>, Comparable<?>> entries) {
        S state = byEntries.get(entries);
        if (state == null) throw new IllegalArgumentException("No state " + entries + " in " + owner);
        return state;
    }

    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new TreeMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                // Only duplicate names are rejected here; the real builder also throws for
                // property or value names outside lowercase letters, digits and underscores, and
                // for properties with fewer than two values.
                if (this.properties.containsKey(property.getName())) throw new IllegalArgumentException(owner + " has duplicate property: " + property.getName());
                this.properties.put(property.getName(), property);
            }
            return this;
        }

        public class_2689<O, S> build(Factory<O, S> factory) {
            return new class_2689<>(owner, new LinkedHashMap<>(properties), factory);
        }
    }
}
