// Stand-in for Minecraft's LootNumberProvider (class_5658): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface class_5658 {
    float nextFloat(class_47 context);

    default int nextInt(class_47 context) {
        return Math.round(nextFloat(context));
    }

    JsonElement toJson();

    static class_5658 fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) return class_44.method_32448(json.getAsFloat());
        JsonObject object = json.getAsJsonObject();
        return switch (object.get("type").getAsString()) {
            case "minecraft:constant", "constant" -> class_44.method_32448(object.get("value").getAsFloat());
            case "minecraft:uniform", "uniform" -> new class_5662(fromJson(object.get("min")), fromJson(object.get("max")));
            // Binomial, score and the game's other number provider types are rejected here with an
            // exception.
            default -> throw new IllegalArgumentException("Unknown number provider " + object);
        };
    }
}
