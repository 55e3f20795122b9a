// Stand-in for Minecraft's TagBuilder (class_3495): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_3495 {
    private final List<Entry> entries = new ArrayList<>();

    public class_3495 add(class_2960 id) {
        entries.add(new Entry(id, false, true));
        return this;
    }

    public class_3495 method_34891(class_2960 id) {
        entries.add(new Entry(id, false, false));
        return this;
    }

    public class_3495 addTag(class_2960 id) {
        entries.add(new Entry(id, true, true));
        return this;
    }

    public class_3495 addOptionalTag(class_2960 id) {
        entries.add(new Entry(id, true, false));
        return this;
    }

    public JsonObject toJson() {
        JsonArray values = new JsonArray();
        for (Entry entry : entries) {
            String id = (entry.tag ? "#" : "") + entry.id;
            if (entry.required) {
                values.add(id);
            } else {
                JsonObject optional = new JsonObject();
                optional.addProperty("id", id);
                optional.addProperty("required", false);
                values.add(optional);
            }
        }
        JsonObject json = new JsonObject();
        json.add("values", values);
        return json;
    }

    private record Entry(class_2960 id, boolean tag, boolean required) {
    }
}
