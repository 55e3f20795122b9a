// Stand-in for Minecraft's LootCondition (class_5341): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_47> {
    Codec<class_5341> CODEC = new Codec<>() {
        public <T> DataResult<Pair<class_5341, T>> decode(DynamicOps<T> ops, T input) {
            try {
                return DataResult.success(Pair.of(fromJson(ops.convertTo(JsonOps.INSTANCE, input)), ops.empty()));
            } catch (RuntimeException e) {
                return DataResult.error(() -> "Bad loot condition " + input + ": " + e.getMessage());
            }
        }

        public <T> DataResult<T> encode(class_5341 input, DynamicOps<T> ops, T prefix) {
            return DataResult.success(JsonOps.INSTANCE.convertTo(ops, input.toJson()));
        }
    };

    JsonObject toJson();

    static class_5341 fromJson(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        return switch (object.get("condition").getAsString()) {
            case "minecraft:entity_properties" -> new class_215(class_47.class_50.fromString(object.get("entity").getAsString()),
                    object.has("predicate") ? class_2048.fromJson(object.getAsJsonObject("predicate")) : null);
            case "minecraft:block_state_property" -> new class_212(class_2960.method_60654(object.get("block").getAsString()),
                    object.has("properties") ? class_4559.fromJson(object.getAsJsonObject("properties")) : null);
            case "minecraft:all_of" -> new Composite(true, terms(object));
            case "minecraft:any_of" -> new Composite(false, terms(object));
            case "minecraft:inverted" -> new Inverted(fromJson(object.get("term")));
            // A condition type with no case above is kept here as raw JSON, whereas the game
            // rejects an unknown condition type when decoding.
            default -> new Raw(object);
        };
    }

    private static List<class_5341> terms(JsonObject object) {
        List<class_5341> terms = new ArrayList<>();
        for (JsonElement term : object.getAsJsonArray("terms")) terms.add(fromJson(term));
        return terms;
    }

    interface class_210 {
        class_5341 build();

        default class_210 and(class_210 other) {
            return () -> new Composite(true, List.of(build(), other.build()));
        }

        default class_210 or(class_210 other) {
            return () -> new Composite(false, List.of(build(), other.build()));
        }

        default class_210 invert() {
            return () -> new Inverted(build());
        }
    }

    record Composite(boolean all, List<class_5341> terms) implements class_5341 {
        public boolean test(class_47 context) {
            return all ? terms.stream().allMatch(t -> t.test(context)) : terms.stream().anyMatch(t -> t.test(context));
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("condition", all ? "minecraft:all_of" : "minecraft:any_of");
            JsonArray array = new JsonArray();
            terms.forEach(t -> array.add(t.toJson()));
            json.add("terms", array);
            return json;
        }
    }

    record Inverted(class_5341 term) implements class_5341 {
        public boolean test(class_47 context) {
            return !term.test(context);
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:inverted");
            json.add("term", term.toJson());
            return json;
        }
    }

    record Raw(JsonObject toJson) implements class_5341 {
        public boolean test(class_47 context) {
            return switch (toJson.get("condition").getAsString()) {
                case "minecraft:survives_explosion" -> context.getExplosionRadius() == null || context.getRandom().nextFloat() <= 1.0F / context.getExplosionRadius();
                case "minecraft:table_bonus" -> {
                    JsonArray chances = toJson.getAsJsonArray("chances");
                    int level = context.enchantmentLevel(class_2960.method_60654(toJson.get("enchantment").getAsString()), context.getTool());
                    yield context.getRandom().nextFloat() < chances.get(Math.min(level, chances.size() - 1)).getAsFloat();
                }
                case "minecraft:match_tool" -> matchesTool(context, toJson.getAsJsonObject("predicate"));
                case "minecraft:random_chance" -> context.getRandom().nextFloat() < toJson.get("chance").getAsFloat();
                // Any raw condition type other than these four always tests false here, whatever
                // the game would decide for it.
                default -> false;
            };
        }

        private static boolean matchesTool(class_47 context, JsonObject predicate) {
            class_1799 tool = context.getTool();
            if (tool.method_7960()) return false;
            // Only the item list and enchantment levels of the tool predicate are checked here;
            // other parts of the game's item predicate, such as count or components, are ignored.
            if (predicate.has("items")) {
                JsonElement items = predicate.get("items");
                String id = class_7923.field_41178.method_10221(tool.method_7909()).toString();
                if ((items.isJsonArray() ? items.getAsJsonArray().asList() : List.of(items)).stream().noneMatch(item -> item.getAsString().equals(id))) return false;
            }
            JsonObject predicates = predicate.has("predicates") ? predicate.getAsJsonObject("predicates") : new JsonObject();
            if (predicates.has("minecraft:enchantments")) for (JsonElement element : predicates.getAsJsonArray("minecraft:enchantments")) {
                JsonObject enchantment = element.getAsJsonObject();
                JsonObject levels = enchantment.has("levels") ? enchantment.getAsJsonObject("levels") : new JsonObject();
                int level = context.enchantmentLevel(class_2960.method_60654(enchantment.get("enchantments").getAsString()), tool);
                if (level < (levels.has("min") ? levels.get("min").getAsInt() : 1) || levels.has("max") && level > levels.get("max").getAsInt()) return false;
            }
            return true;
        }
    }
}
