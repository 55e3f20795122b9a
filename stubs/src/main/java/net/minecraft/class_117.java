// Stand-in for Minecraft's LootFunction (class_117): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.BiFunction;

public interface class_117 extends BiFunction<class_1799, class_47, class_1799> {
    JsonObject toJson();

    static class_117 fromJson(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        return switch (object.get("function").getAsString()) {
            case "minecraft:set_count" -> new class_141(class_5658.fromJson(object.get("count")), object.has("add") && object.get("add").getAsBoolean());
            case "minecraft:enchanted_count_increase" -> new class_125(class_2960.method_60654(object.get("enchantment").getAsString()),
                    class_5658.fromJson(object.get("count")), object.has("limit") ? object.get("limit").getAsInt() : 0);
            default -> new Raw(object);
        };
    }

    interface class_118 {
        class_117 build();
    }

    record Raw(JsonObject toJson) implements class_117 {
        public class_1799 apply(class_1799 stack, class_47 context) {
            int count = stack.method_7947();
            switch (toJson.get("function").getAsString()) {
                case "minecraft:explosion_decay" -> {
                    if (context.getExplosionRadius() == null) return stack;
                    for (int i = stack.method_7947(); i > 0; i--) if (context.getRandom().nextFloat() > 1.0F / context.getExplosionRadius()) count--;
                }
                case "minecraft:apply_bonus" -> {
                    if (!toJson.get("formula").getAsString().equals("minecraft:binomial_with_bonus_count")) return stack;
                    JsonObject parameters = toJson.getAsJsonObject("parameters");
                    int level = context.enchantmentLevel(class_2960.method_60654(toJson.get("enchantment").getAsString()), context.getTool());
                    for (int i = 0; i < level + parameters.get("extra").getAsInt(); i++) if (context.getRandom().nextFloat() < parameters.get("probability").getAsFloat()) count++;
                }
                // Any other function type leaves the stack unchanged here, whereas in Minecraft
                // each loot function type applies its own effect.
                default -> {
                    return stack;
                }
            }
            stack.method_7939(count);
            return stack;
        }
    }
}
