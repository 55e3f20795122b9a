// Stand-in for Minecraft's ShapelessRecipeJsonBuilder (class_2450): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<class_2960> inputs = new ArrayList<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();
    private String group;

    public class_2450(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public class_2450 method_10454(class_1935 item) {
        inputs.add(class_7923.field_41178.method_10221(item.method_8389()));
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public class_2450 group(String group) {
        this.group = group;
        return this;
    }

    public class_1792 getOutputItem() {
        return output;
    }

    /**
     * Accepts a recipe with no criteria, where the game's builder throws because the recipe has no
     * way to be obtained.
     */
    public void offerTo(class_8790 exporter, class_2960 recipeId) {
        class_2960 id = exporter.recipeId(recipeId);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", class_5797.craftingCategory(category));
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        JsonArray ingredients = new JsonArray();
        inputs.forEach(i -> ingredients.add(i.toString()));
        json.add("ingredients", ingredients);
        json.add("result", class_5797.result(output, count));
        exporter.accept(id, json, class_5797.advancement(exporter, id, category, criteria));
    }
}
