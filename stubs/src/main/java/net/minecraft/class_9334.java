// Stand-in for Minecraft's DataComponentTypes (class_9334): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_9334 {
    private static final Map<String, class_9331<?>> BY_ID = new LinkedHashMap<>();
    public static final class_9331<class_9279> field_49628 = register("custom_data", class_9279.field_49303);
    public static final class_9331<Integer> MAX_STACK_SIZE = register("max_stack_size", Codec.INT);
    public static final class_9331<Integer> MAX_DAMAGE = register("max_damage", Codec.INT);
    public static final class_9331<Integer> DAMAGE = register("damage", Codec.INT);
    public static final class_9331<class_3902> field_49630 = register("unbreakable", Codec.unit(class_3902.field_17274));
    public static final class_9331<class_9304> ENCHANTMENTS = register("enchantments", class_9304.CODEC);
    /**
     * The null codec here and on several later types means they cannot be encoded in this stub,
     * while Minecraft gives each of them a codec.
     */
    public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", null);
    public static final class_9331<class_4174> field_50075 = register("food", null);
    public static final class_9331<class_10124> field_53964 = register("consumable", null);
    public static final class_9331<class_9424> field_50077 = register("tool", null);
    public static final class_9331<class_10590> field_55878 = register("weapon", null);
    public static final class_9331<Integer> ENCHANTABLE = register("enchantable", Codec.INT);
    public static final class_9331<class_10192> field_54196 = register("equippable", null);
    public static final class_9331<class_9304> STORED_ENCHANTMENTS = register("stored_enchantments", class_9304.CODEC);
    public static final class_9331<class_1844> POTION_CONTENTS = register("potion_contents", class_1844.CODEC);
    public static final class_9331<class_9302> field_49606 = register("written_book_content", null);
    public static final class_9331<class_10216> field_54274 = register("death_protection", null);
    public static final class_9331<class_2561> ITEM_NAME = register("item_name", null);

    private static <T> class_9331<T> register(String id, Codec<T> codec) {
        class_9331<T> type = new class_9331<>("minecraft:" + id, codec);
        BY_ID.put(type.id(), type);
        return type;
    }

    /**
     * Adds the minecraft namespace when the id has no colon; an unknown id gives null.
     */
    public static class_9331<?> byId(String id) {
        return BY_ID.get(id.contains(":") ? id : "minecraft:" + id);
    }
}
