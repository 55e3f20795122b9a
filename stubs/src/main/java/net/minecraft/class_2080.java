// Stand-in for Minecraft's OnKilledCriterion (class_2080): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2080 {
    public static final class_2960 PLAYER_KILLED_ENTITY = class_2960.method_60656("player_killed_entity");

    public static class class_2083 {
        public static class_175 method_8997(class_2048.class_2049 killedEntityPredicateBuilder) {
            JsonArray entity = new JsonArray();
            entity.add(class_215.method_917(class_47.class_50.field_935, killedEntityPredicateBuilder).build().toJson());
            JsonObject conditions = new JsonObject();
            conditions.add("entity", entity);
            return new class_175(PLAYER_KILLED_ENTITY, conditions);
        }
    }
}
