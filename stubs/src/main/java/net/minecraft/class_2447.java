// Stand-in for Minecraft's ShapedRecipeJsonBuilder (class_2447): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_2960> inputs = new LinkedHashMap<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();
    private String group;

    public class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public class_2447 method_10434(Character c, class_1935 item) {
        if (inputs.containsKey(c)) throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
        if (c == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        inputs.put(c, class_7923.field_41178.method_10221(item.method_8389()));
        return this;
    }

    public class_2447 method_10439(String row) {
        if (!pattern.isEmpty() && row.length() != pattern.getFirst().length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        pattern.add(row);
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public class_2447 group(String group) {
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
        if (pattern.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        Set<Character> unused = new HashSet<>(inputs.keySet());
        for (String row : pattern) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !inputs.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                unused.remove(c);
            }
        }
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", class_5797.craftingCategory(category));
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        JsonObject key = new JsonObject();
        inputs.forEach((c, item) -> key.addProperty(String.valueOf(c), item.toString()));
        json.add("key", key);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        json.add("result", class_5797.result(output, count));
        exporter.accept(id, json, class_5797.advancement(exporter, id, category, criteria));
    }
}
