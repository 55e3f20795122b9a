// Stand-in for Minecraft's CraftingRecipeJsonBuilder (class_5797): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.Map;

public interface class_5797 {
    class_2960 ROOT = class_2960.method_60656("recipes/root");

    class_1792 getOutputItem();

    void offerTo(class_8790 exporter, class_2960 recipeId);

    default void method_10431(class_8790 exporter) {
        offerTo(exporter, class_7923.field_41178.method_10221(getOutputItem()));
    }

    static String craftingCategory(class_7800 category) {
        // Only this one category maps to building here; the game also maps tools and combat to
        // equipment and redstone to redstone, which all become misc here.
        return category == class_7800.field_40634 ? "building" : "misc";
    }

    static JsonElement result(class_1792 item, int count) {
        return class_1799.field_24671.encodeStart(JsonOps.INSTANCE, new class_1799(item, count)).getOrThrow();
    }

    static class_8779 advancement(class_8790 exporter, class_2960 recipeId, class_7800 category, Map<String, class_175> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", recipeId.toString());
        class_161.class_162 builder = exporter.getAdvancementBuilder()
                .method_705("has_the_recipe", new class_175(class_2960.method_60656("recipe_unlocked"), conditions))
                .rewardRecipe(recipeId).anyOfRequirements();
        criteria.forEach(builder::method_705);
        return builder.build(recipeId.method_45138("recipes/" + category.getName() + "/"));
    }
}
