// Stand-in for Minecraft's EntityTypePredicate (class_2050): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

public record class_2050(class_6885<class_1299<?>> types) {
    public static class_2050 method_8926(class_7871<class_1299<?>> lookup, class_6862<class_1299<?>> tag) {
        return new class_2050(lookup.method_46735(tag));
    }

    public boolean matches(class_1299<?> type) {
        return types instanceof class_6885.class_6888<class_1299<?>> named ? type.method_20210(named.method_40251()) : types.method_40241(class_7923.field_41177.method_47983(type));
    }

    public JsonElement toJson() {
        if (types instanceof class_6885.class_6888<class_1299<?>> named) return new JsonPrimitive("#" + named.method_40251().comp_327());
        JsonArray array = new JsonArray();
        types.forEach(entry -> array.add(entry.method_55840()));
        return array.size() == 1 ? array.get(0) : array;
    }

    static class_2050 fromJson(JsonElement json) {
        if (json.isJsonPrimitive() && json.getAsString().startsWith("#")) {
            class_6862<class_1299<?>> tag = class_6862.method_40092(class_7924.field_41266, class_2960.method_60654(json.getAsString().substring(1)));
            return new class_2050(class_7923.field_41177.method_46733(tag).orElseGet(() -> class_6885.method_40260(tag)));
        }
        List<class_6880<class_1299<?>>> entries = new ArrayList<>();
        for (JsonElement id : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            entries.add(class_7923.field_41177.method_47983(class_7923.field_41177.method_63535(class_2960.method_60654(id.getAsString()))));
        }
        return new class_2050(class_6885.method_40242(entries));
    }
}
