// Stand-in for Minecraft's TextureMap (class_4944): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_4944 {
    private final Map<class_4945, class_2960> entries = new LinkedHashMap<>();

    public class_4944 method_25868(class_4945 key, class_2960 id) {
        entries.put(key, id);
        return this;
    }

    /**
     * An unset key gives null here, while the game's texture map falls back through the key's
     * parent keys and throws only if none is set.
     */
    public class_2960 get(class_4945 key) {
        return entries.get(key);
    }

    public static class_2960 method_25876(class_1792 item) {
        return class_4941.getItemModelId(item);
    }

    public static class_2960 getId(class_2248 block) {
        return class_4941.method_25842(block);
    }

    public static class_2960 getSubId(class_2248 block, String suffix) {
        return class_4941.getBlockSubModelId(block, suffix);
    }

    public static class_4944 method_25889(class_2960 id) {
        return new class_4944().method_25868(class_4945.CROP, id);
    }

    public static class_4944 layer0(class_1792 item) {
        return new class_4944().method_25868(class_4945.LAYER0, method_25876(item));
    }

    public static class_4944 sideAndEndForTop(class_2248 block) {
        return new class_4944().method_25868(class_4945.SIDE, getId(block)).method_25868(class_4945.END, getSubId(block, "_top"));
    }
}
