// Stand-in for Minecraft's LootPool (class_55): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final List<class_79> entries;
    private final List<class_5341> conditions;
    private final List<class_117> functions;
    private final class_5658 rolls;
    private final class_5658 bonusRolls;

    class_55(List<class_79> entries, List<class_5341> conditions, List<class_117> functions, class_5658 rolls, class_5658 bonusRolls) {
        this.entries = List.copyOf(entries);
        this.conditions = List.copyOf(conditions);
        this.functions = List.copyOf(functions);
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    public void addGeneratedLoot(Consumer<class_1799> lootConsumer, class_47 context) {
        if (!conditions.stream().allMatch(c -> c.test(context))) return;
        Consumer<class_1799> out = stack -> {
            for (class_117 function : functions) stack = function.apply(stack, context);
            lootConsumer.accept(stack);
        };
        // Bonus rolls are not used here, whereas the game adds floor of bonus rolls times the
        // context's luck to this roll count.
        int rollCount = rolls.nextInt(context);
        for (int i = 0; i < rollCount; i++) supplyOnce(out, context);
    }

    private void supplyOnce(Consumer<class_1799> lootConsumer, class_47 context) {
        List<class_85> choices = new ArrayList<>();
        int totalWeight = 0;
        for (class_79 entry : entries) entry.expand(context, choices::add);
        for (class_85 choice : choices) totalWeight += Math.max(choice.getWeight(), 0);
        if (choices.isEmpty() || totalWeight == 0) return;
        if (choices.size() == 1) {
            choices.getFirst().generate(lootConsumer, context);
            return;
        }
        int pick = context.getRandom().nextInt(totalWeight);
        for (class_85 choice : choices) {
            pick -= Math.max(choice.getWeight(), 0);
            if (pick < 0) {
                choice.generate(lootConsumer, context);
                return;
            }
        }
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("rolls", rolls.toJson());
        json.add("bonus_rolls", bonusRolls.toJson());
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        if (!conditions.isEmpty()) {
            JsonArray list = new JsonArray();
            conditions.forEach(c -> list.add(c.toJson()));
            json.add("conditions", list);
        }
        if (!functions.isEmpty()) {
            JsonArray list = new JsonArray();
            functions.forEach(f -> list.add(f.toJson()));
            json.add("functions", list);
        }
        return json;
    }

    static class_55 fromJson(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        class_56 builder = method_347().method_352(class_5658.fromJson(json.get("rolls")));
        if (json.has("bonus_rolls")) builder.method_35509(class_5658.fromJson(json.get("bonus_rolls")));
        json.getAsJsonArray("entries").forEach(e -> builder.entries.add(class_79.fromJson(e)));
        if (json.has("conditions")) json.getAsJsonArray("conditions").forEach(c -> builder.conditions.add(class_5341.fromJson(c)));
        if (json.has("functions")) json.getAsJsonArray("functions").forEach(f -> builder.functions.add(class_117.fromJson(f)));
        return builder.method_355();
    }

    public static class class_56 {
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_117> functions = new ArrayList<>();
        private class_5658 rolls = class_44.method_32448(1.0F);
        private class_5658 bonusRolls = class_44.method_32448(0.0F);

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_35509(class_5658 bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public class_56 conditionally(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_56 apply(class_117.class_118 function) {
            functions.add(function.build());
            return this;
        }

        public class_55 method_355() {
            return new class_55(entries, conditions, functions, rolls, bonusRolls);
        }
    }
}
