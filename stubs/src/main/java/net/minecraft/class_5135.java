// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    private static final Map<class_1299<? extends class_1309>, class_5132> DEFAULTS = new HashMap<>();

    static {
        // Only these four entity types have defaults here, while the game registers defaults for
        // every living entity type.
        DEFAULTS.put(class_1299.field_6077, class_1646.method_26955().method_26866());
        DEFAULTS.put(class_1299.field_6097, class_1657.method_26956().method_26866());
        DEFAULTS.put(class_1299.field_6085, class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.2).method_26866());
        DEFAULTS.put(class_1299.field_6147, class_1308.method_26828().method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23718, 1.0).method_26868(class_5134.field_23721, 15.0).method_26866());
    }

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        class_5132 container = DEFAULTS.get(type);
        if (container == null) throw new IllegalStateException("No default attributes for " + type);
        return container;
    }

    public static boolean method_26875(class_1299<?> type) { return DEFAULTS.containsKey(type); }

    public static void register(class_1299<? extends class_1309> type, class_5132 container) { DEFAULTS.put(type, container); }
}
