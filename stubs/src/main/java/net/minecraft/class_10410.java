// Stand-in for Minecraft's ItemModels (class_10410): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public final class class_10410 {
    public static Unbaked method_65481(class_2960 model) {
        return new Unbaked(model);
    }

    public record Unbaked(class_2960 model) {
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:model");
            json.addProperty("model", model.toString());
            return json;
        }
    }
}
