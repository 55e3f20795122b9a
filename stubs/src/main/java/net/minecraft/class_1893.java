// Stand-in for Minecraft's Enchantments (class_1893): only what this mod calls.
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9111 = of("protection");
    public static final class_5321<class_1887> field_9107 = of("blast_protection");
    public static final class_5321<class_1887> field_9103 = of("power");
    private static class_2370<class_1887> current;

    static {
        // Only three enchantments are registered, and none has the exclusive set or effects
        // Minecraft gives it, so power adds no damage through method_60121.
        class_5455.registerDynamic(class_7924.field_41265, class_1887.CODEC, registry -> {
            current = registry;
            registry.add(field_9111, create(field_9111, "enchantable/armor", 10, 4, 1, 11, 12, 11, 1, class_9274.ARMOR));
            registry.add(field_9107, create(field_9107, "enchantable/armor", 2, 4, 5, 8, 13, 8, 4, class_9274.ARMOR));
            registry.add(field_9103, create(field_9103, "enchantable/bow", 10, 5, 1, 10, 16, 10, 1, class_9274.field_49219));
        });
    }

    private static class_1887 create(class_5321<class_1887> key, String itemTag, int weight, int maxLevel, int minBase, int minPerLevel, int maxBase, int maxPerLevel, int anvilCost, class_9274 slot) {
        class_6862<class_1792> tag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(itemTag));
        return class_1887.method_60030(class_1887.method_58442(new class_1887.TagList<>(class_7923.field_41178, tag), weight, maxLevel, class_1887.method_58441(minBase, minPerLevel), class_1887.method_58441(maxBase, maxPerLevel), anvilCost, slot)).method_60060(key.method_29177());
    }

    static java.util.Optional<class_6880<class_1887>> lookup(class_2960 id) {
        return current == null ? java.util.Optional.empty() : current.method_46746(class_5321.method_29179(class_7924.field_41265, id)).map(entry -> entry);
    }

    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id));
    }
}
