// Stand-in for Minecraft's EntityPredicate (class_2048): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Optional;

public record class_2048(Optional<class_2050> type) {
    /**
     * Only the entity type is checked, and world and pos are ignored. Minecraft also tests
     * location, distance, effects and other fields.
     */
    public boolean method_8909(class_3218 world, class_243 pos, class_1297 entity) {
        return entity != null && type.map(t -> t.matches(entity.method_5864())).orElse(true);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        type.ifPresent(t -> json.add("type", t.toJson()));
        return json;
    }

    static class_2048 fromJson(JsonObject json) {
        return new class_2048(json.has("type") ? Optional.of(class_2050.fromJson(json.get("type"))) : Optional.empty());
    }

    public static class class_2049 {
        private Optional<class_2050> type = Optional.empty();

        public static class_2049 method_8916() {
            return new class_2049();
        }

        public class_2049 method_8917(class_2050 type) {
            this.type = Optional.of(type);
            return this;
        }

        public class_2049 method_8922(class_7871<class_1299<?>> lookup, class_6862<class_1299<?>> tag) {
            return method_8917(class_2050.method_8926(lookup, tag));
        }

        public class_2048 method_8920() {
            return new class_2048(type);
        }
    }
}
