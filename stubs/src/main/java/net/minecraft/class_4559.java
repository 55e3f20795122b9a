// Stand-in for Minecraft's StatePredicate (class_4559): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only exact-value conditions in this stub; Minecraft's predicate also accepts min/max range
 * conditions per property.
 */
public record class_4559(Map<String, String> exactValues) {
    public boolean test(class_2680 state) {
        for (Map.Entry<String, String> entry : exactValues.entrySet()) {
            class_2769<?> property = state.method_26204().method_9595().method_11663(entry.getKey());
            if (property == null || !valueName(state, property).equals(entry.getValue())) return false;
        }
        return true;
    }

    private static <T extends Comparable<T>> String valueName(class_2680 state, class_2769<T> property) {
        return property.name(state.method_11654(property));
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        exactValues.forEach(json::addProperty);
        return json;
    }

    static class_4559 fromJson(JsonObject json) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) values.put(entry.getKey(), entry.getValue().getAsString());
        return new class_4559(values);
    }

    public static class class_4560 {
        private final Map<String, String> values = new LinkedHashMap<>();

        public static class_4560 method_22523() {
            return new class_4560();
        }

        public class_4560 method_22526(class_2769<?> property, String value) {
            values.put(property.getName(), value);
            return this;
        }

        public class_4559 build() {
            return new class_4559(new LinkedHashMap<>(values));
        }
    }
}
