// Stand-in for Minecraft's RecipeExporter (class_8790): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
    void accept(class_2960 recipeId, JsonObject recipe, class_8779 advancement);

    class_161.class_162 getAdvancementBuilder();

    void method_62738();

    default class_2960 recipeId(class_2960 id) {
        return id;
    }
}
