// Stand-in for Minecraft's Potions (class_1847): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_1847 {
    private static final Map<String, class_6880<class_1842>> BY_NAME = new LinkedHashMap<>();
    public static final class_6880<class_1842> field_8991 = register("water");
    public static final class_6880<class_1842> field_8963 = register("healing", new class_1293(class_1294.field_5915, 1));
    public static final class_6880<class_1842> field_8978 = register("strength", new class_1293(class_1294.field_5910, 3600));
    public static final class_6880<class_1842> field_8996 = register("slowness", new class_1293(class_1294.field_5909, 1800));

    private static class_6880<class_1842> register(String name, class_1293... effects) {
        // Potions are direct holders kept outside any registry here, whereas Minecraft's potions
        // are registry references.
        class_6880<class_1842> entry = class_6880.method_40223(new class_1842(name, effects));
        BY_NAME.put(name, entry);
        return entry;
    }

    public static Optional<class_6880<class_1842>> byName(String name) {
        return Optional.ofNullable(BY_NAME.get(name.startsWith("minecraft:") ? name.substring(10) : name));
    }
}
