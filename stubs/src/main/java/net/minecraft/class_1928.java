// Stand-in for Minecraft's GameRules (class_1928): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<class_4310> field_19388 = new class_4313<>("mobGriefing", true);
    public static final class_4313<class_4310> field_19389 = new class_4313<>("keepInventory", false);
    public static final class_4313<class_4310> field_25402 = new class_4313<>("universalAnger", false);
    public static final class_4313<class_4310> field_19422 = new class_4313<>("disableRaids", false);
    private final Map<class_4313<?>, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313<class_4310> key) {
        return values.getOrDefault(key, key.defaultValue);
    }

    public void set(class_4313<class_4310> key, boolean value) {
        values.put(key, value);
    }

    public static final class class_4313<T> {
        private final String name;
        private final boolean defaultValue;

        class_4313(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() { return name; }
    }

    public static final class class_4310 {
    }
}
