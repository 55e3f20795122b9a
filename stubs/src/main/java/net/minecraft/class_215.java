// Stand-in for Minecraft's EntityPropertiesLootCondition (class_215): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_215(class_47.class_50 entity, class_2048 predicate) implements class_5341 {
    public static class_5341.class_210 method_917(class_47.class_50 entity, class_2048.class_2049 predicateBuilder) {
        return method_27865(entity, predicateBuilder.method_8920());
    }

    public static class_5341.class_210 method_27865(class_47.class_50 entity, class_2048 predicate) {
        return () -> new class_215(entity, predicate);
    }

    public boolean test(class_47 context) {
        class_1297 target = context.getEntity(entity);
        // Null is passed where Minecraft passes the context's origin position. The stub predicate
        // ignores position anyway.
        return predicate == null || predicate.method_8909(context.method_299(), null, target);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:entity_properties");
        json.addProperty("entity", entity.method_15434());
        if (predicate != null) json.add("predicate", predicate.toJson());
        return json;
    }
}
