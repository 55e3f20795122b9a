// Stand-in for Minecraft's ModelIds (class_4941): only what this mod calls.
package net.minecraft;

public final class class_4941 {
    public static class_2960 method_25842(class_2248 block) {
        return class_7923.field_41175.method_10221(block).method_45138("block/");
    }

    public static class_2960 getBlockSubModelId(class_2248 block, String suffix) {
        return class_7923.field_41175.method_10221(block).method_45134(path -> "block/" + path + suffix);
    }

    public static class_2960 getItemModelId(class_1792 item) {
        return class_7923.field_41178.method_10221(item).method_45138("item/");
    }

    public static class_2960 getItemSubModelId(class_1792 item, String suffix) {
        return class_7923.field_41178.method_10221(item).method_45134(path -> "item/" + path + suffix);
    }
}
