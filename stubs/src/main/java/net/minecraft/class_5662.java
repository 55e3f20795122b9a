// Stand-in for Minecraft's UniformLootNumberProvider (class_5662): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_5662(class_5658 min, class_5658 max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) {
        return new class_5662(class_44.method_32448(min), class_44.method_32448(max));
    }

    public float nextFloat(class_47 context) {
        float lo = min.nextFloat(context), hi = max.nextFloat(context);
        return lo >= hi ? lo : lo + context.getRandom().nextFloat() * (hi - lo);
    }

    public int nextInt(class_47 context) {
        int lo = min.nextInt(context), hi = max.nextInt(context);
        return lo >= hi ? lo : lo + context.getRandom().nextInt(hi - lo + 1);
    }

    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.add("min", min.toJson());
        json.add("max", max.toJson());
        return json;
    }
}
