// Stand-in for Minecraft's AdvancementCriterion (class_175): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_175(class_2960 trigger, JsonObject conditions) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger.toString());
        if (conditions.size() > 0) json.add("conditions", conditions);
        return json;
    }
}
