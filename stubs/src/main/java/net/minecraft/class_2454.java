// Stand-in for Minecraft's CookingRecipeJsonBuilder (class_2454): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2454 implements class_5797 {
    private final String type;
    private final class_7800 category;
    private final class_2960 input;
    private final class_1792 output;
    private final float experience;
    private final int cookingTime;
    private final Map<String, class_175> criteria = new LinkedHashMap<>();
    private String group;

    public class_2454(String type, class_7800 category, class_1935 input, class_1935 output, float experience, int cookingTime) {
        this.type = type;
        this.category = category;
        this.input = class_7923.field_41178.method_10221(input.method_8389());
        this.output = output.method_8389();
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public class_2454 criterion(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public class_2454 group(String group) {
        this.group = group;
        return this;
    }

    public class_1792 getOutputItem() {
        return output;
    }

    /**
     * Accepts a recipe with no criteria, where the game's builder throws for that case.
     */
    public void offerTo(class_8790 exporter, class_2960 recipeId) {
        class_2960 id = exporter.recipeId(recipeId);
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        // Picks only blocks or misc; the game's builder picks food when the result is edible.
        json.addProperty("category", output instanceof class_1747 ? "blocks" : "misc");
        json.addProperty("cookingtime", cookingTime);
        json.addProperty("experience", experience);
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        json.addProperty("ingredient", input.toString());
        json.add("result", class_5797.result(output, 1));
        exporter.accept(id, json, class_5797.advancement(exporter, id, category, criteria));
    }
}
