// Stand-in for Minecraft's EnchantedCountIncreaseLootFunction (class_125): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_125(class_2960 enchantment, class_5658 count, int limit) implements class_117 {
    /**
     * The registries argument is ignored and looting is named by id, unlike Minecraft, which looks
     * the enchantment up in those registries.
     */
    public static class_117.class_118 method_547(class_7225.class_7874 registries, class_5658 count) {
        return () -> new class_125(class_2960.method_60656("looting"), count, 0);
    }

    public class_1799 apply(class_1799 stack, class_47 context) {
        if (context.getEntity(class_47.class_50.field_936) instanceof class_1309 living) {
            int level = context.enchantmentLevel(enchantment, living.method_6047());
            if (level == 0) return stack;
            stack.method_7939(stack.method_7947() + Math.round(level * count.nextFloat(context)));
            if (limit > 0 && stack.method_7947() > limit) stack.method_7939(limit);
        }
        return stack;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:enchanted_count_increase");
        json.add("count", count.toJson());
        json.addProperty("enchantment", enchantment.toString());
        if (limit > 0) json.addProperty("limit", limit);
        return json;
    }
}
