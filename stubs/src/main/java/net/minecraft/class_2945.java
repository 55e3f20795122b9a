// Stand-in for Minecraft's DataTracker (class_2945): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class class_2945 {
    private static final Map<Class<?>, Integer> COUNTS = new HashMap<>();
    private final class_1297 trackedEntity;
    private final Map<Integer, Object> values;

    private class_2945(class_1297 trackedEntity, Map<Integer, Object> values) {
        this.trackedEntity = trackedEntity;
        this.values = values;
    }

    public static synchronized <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) {
        int id = 0;
        if (COUNTS.containsKey(entityClass)) id = COUNTS.get(entityClass) + 1;
        else for (Class<?> s = entityClass.getSuperclass(); s != null; s = s.getSuperclass())
            if (COUNTS.containsKey(s)) { id = COUNTS.get(s) + 1; break; }
        // No id limit here; real registration throws above id 254.
        COUNTS.put(entityClass, id);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data.id())) throw new IllegalArgumentException("Unknown tracked data " + data.id());
        return (T) values.get(data.id());
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!Objects.equals(method_12789(data), value)) {
            values.put(data.id(), value);
            trackedEntity.method_5674(data);
        }
    }

    public static class class_9222 {
        private final class_1297 entity;
        private final Map<Integer, Object> values = new LinkedHashMap<>();

        public class_9222(class_1297 entity) {
            this.entity = entity;
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            if (values.containsKey(data.id())) throw new IllegalArgumentException("Duplicate id value for " + data.id());
            values.put(data.id(), value);
            return this;
        }

        public class_2945 method_56914() {
            // Builds even with unset ids in between; the real build throws for any id left
            // undefined.
            return new class_2945(entity, values);
        }
    }
}
