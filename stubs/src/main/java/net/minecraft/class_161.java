// Stand-in for Minecraft's Advancement (class_161): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

public record class_161(Optional<class_2960> parent, Optional<class_185> display, List<class_2960> rewardRecipes, Map<String, class_175> criteria,
                        List<List<String>> requirements, boolean sendsTelemetryEvent) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        display.ifPresent(d -> json.add("display", d.toJson()));
        // Rewards here carry only recipe ids. Minecraft's advancement rewards also hold
        // experience, loot tables and a function.
        if (!rewardRecipes.isEmpty()) {
            JsonArray recipes = new JsonArray();
            rewardRecipes.forEach(r -> recipes.add(r.toString()));
            JsonObject rewards = new JsonObject();
            rewards.add("recipes", recipes);
            json.add("rewards", rewards);
        }
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.toJson()));
        json.add("criteria", criteriaJson);
        JsonArray requirementsJson = new JsonArray();
        for (List<String> group : requirements) {
            JsonArray groupJson = new JsonArray();
            group.forEach(groupJson::add);
            requirementsJson.add(groupJson);
        }
        json.add("requirements", requirementsJson);
        if (sendsTelemetryEvent) json.addProperty("sends_telemetry_event", true);
        return json;
    }

    public static class class_162 {
        private Optional<class_2960> parent = Optional.empty();
        private Optional<class_185> display = Optional.empty();
        private final List<class_2960> rewardRecipes = new ArrayList<>();
        private final Map<String, class_175> criteria = new LinkedHashMap<>();
        private boolean anyOf;
        private boolean sendsTelemetryEvent;

        public static class_162 method_707() {
            return new class_162().method_53634();
        }

        public static class_162 createUntelemetered() {
            return new class_162();
        }

        public class_162 parent(class_2960 parentId) {
            this.parent = Optional.of(parentId);
            return this;
        }

        public class_162 method_701(class_8779 parent) {
            return parent(parent.comp_1919());
        }

        public class_162 method_693(class_185 display) {
            this.display = Optional.of(display);
            return this;
        }

        public class_162 rewardRecipe(class_2960 recipeId) {
            rewardRecipes.add(recipeId);
            return this;
        }

        public class_162 method_705(String name, class_175 criterion) {
            if (criteria.putIfAbsent(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }

        public class_162 anyOfRequirements() {
            this.anyOf = true;
            return this;
        }

        public class_162 method_53634() {
            this.sendsTelemetryEvent = true;
            return this;
        }

        public class_8779 build(class_2960 id) {
            List<List<String>> requirements = anyOf ? List.of(List.copyOf(criteria.keySet())) : criteria.keySet().stream().map(List::of).toList();
            return new class_8779(id, new class_161(parent, display, List.copyOf(rewardRecipes), new LinkedHashMap<>(criteria), requirements, sendsTelemetryEvent));
        }

        public class_8779 method_694(Consumer<class_8779> exporter, String id) {
            class_8779 entry = build(class_2960.method_60654(id));
            exporter.accept(entry);
            return entry;
        }
    }
}
