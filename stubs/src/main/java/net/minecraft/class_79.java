// Stand-in for Minecraft's LootPoolEntry (class_79): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class class_79 {
    protected final List<class_5341> conditions;

    protected class_79(List<class_5341> conditions) {
        this.conditions = List.copyOf(conditions);
    }

    protected boolean test(class_47 context) {
        return conditions.stream().allMatch(c -> c.test(context));
    }

    public abstract boolean expand(class_47 context, Consumer<class_85> choiceConsumer);

    public abstract JsonObject toJson();

    protected JsonObject json(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        if (!conditions.isEmpty()) {
            JsonArray array = new JsonArray();
            conditions.forEach(c -> array.add(c.toJson()));
            json.add("conditions", array);
        }
        return json;
    }

    static class_79 fromJson(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        List<class_5341> conditions = new ArrayList<>();
        if (json.has("conditions")) json.getAsJsonArray("conditions").forEach(c -> conditions.add(class_5341.fromJson(c)));
        // Only item and alternatives entries are read and any other type, such as minecraft:empty
        // or minecraft:tag, throws, while Minecraft's loot tables accept those types.
        return switch (json.get("type").getAsString()) {
            case "minecraft:item" -> {
                List<class_117> functions = new ArrayList<>();
                if (json.has("functions")) json.getAsJsonArray("functions").forEach(f -> functions.add(class_117.fromJson(f)));
                yield new class_77(class_7923.field_41178.method_63535(class_2960.method_60654(json.get("name").getAsString())),
                        json.has("weight") ? json.get("weight").getAsInt() : 1, conditions, functions);
            }
            case "minecraft:alternatives" -> {
                List<class_79> children = new ArrayList<>();
                json.getAsJsonArray("children").forEach(c -> children.add(fromJson(c)));
                yield new Alternatives(conditions, children);
            }
            default -> throw new IllegalArgumentException("Unknown loot entry " + json);
        };
    }

    public abstract static class class_80<T extends class_80<T>> {
        protected final List<class_5341> conditions = new ArrayList<>();

        protected abstract T getThisBuilder();

        public T conditionally(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return getThisBuilder();
        }

        public Alternatives.Builder alternatively(class_80<?> other) {
            return new Alternatives.Builder().alternatively(this).alternatively(other);
        }

        public abstract class_79 build();
    }

    public static final class Alternatives extends class_79 {
        private final List<class_79> children;

        Alternatives(List<class_5341> conditions, List<class_79> children) {
            super(conditions);
            this.children = List.copyOf(children);
        }

        public boolean expand(class_47 context, Consumer<class_85> choiceConsumer) {
            if (!test(context)) return false;
            for (class_79 child : children) if (child.expand(context, choiceConsumer)) return true;
            return false;
        }

        public JsonObject toJson() {
            JsonObject json = json("minecraft:alternatives");
            JsonArray array = new JsonArray();
            children.forEach(c -> array.add(c.toJson()));
            json.add("children", array);
            return json;
        }

        public static final class Builder extends class_80<Builder> {
            private final List<class_80<?>> children = new ArrayList<>();

            protected Builder getThisBuilder() {
                return this;
            }

            @Override
            public Builder alternatively(class_80<?> other) {
                children.add(other);
                return this;
            }

            public class_79 build() {
                return new Alternatives(conditions, children.stream().map(class_80::build).toList());
            }
        }
    }
}
