// Stand-in for Minecraft's VariantsBlockModelDefinitionCreator (class_4925, Yarn's VariantsBlockStateSupplier): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class class_4925 {
    private final class_2248 block;
    private final JsonObject variants = new JsonObject();

    private class_4925(class_2248 block) {
        this.block = block;
    }

    public static class_4925 method_67852(class_2248 block) {
        return new class_4925(block);
    }

    public class_4925 method_67859(class_4926<class_807> variantMap) {
        variantMap.getVariants().forEach((key, variant) -> variants.add(key, toJson(variant)));
        return this;
    }

    public class_4925 with(String key, JsonElement variant) {
        variants.add(key, variant);
        return this;
    }

    public class_2248 getBlock() {
        return block;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    /**
     * Only each entry's model id is written, so the rotation, uvlock and weight that the game
     * would serialize for a variant are dropped.
     */
    private static JsonElement toJson(class_807 variant) {
        JsonArray array = new JsonArray();
        for (class_813 model : variant.variants().entries()) {
            JsonObject json = new JsonObject();
            json.addProperty("model", model.modelId().toString());
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
