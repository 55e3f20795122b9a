// Stand-in for Minecraft's RegistryKeys (class_7924): only what this mod calls.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2378<?>>> ROOT = class_5321.method_29180(class_2960.method_60656("root"));
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type");
    public static final class_5321<class_2378<class_3414>> field_41225 = of("sound_event");
    public static final class_5321<class_2378<class_4158>> field_41212 = of("point_of_interest_type");
    public static final class_5321<class_2378<class_3852>> field_41234 = of("villager_profession");
    public static final class_5321<class_2378<class_4140<?>>> MEMORY_MODULE_TYPE = of("memory_module_type");
    public static final class_5321<class_2378<class_4149<?>>> SENSOR_TYPE = of("sensor_type");
    public static final class_5321<class_2378<class_2591<?>>> BLOCK_ENTITY_TYPE = of("block_entity_type");
    public static final class_5321<class_2378<class_3917<?>>> SCREEN_HANDLER = of("menu");
    public static final class_5321<class_2378<class_3611>> FLUID = of("fluid");
    public static final class_5321<class_2378<class_1291>> STATUS_EFFECT = of("mob_effect");
    public static final class_5321<class_2378<class_1320>> ATTRIBUTE = of("attribute");
    public static final class_5321<class_2378<class_8110>> field_42534 = of("damage_type");
    public static final class_5321<class_2378<class_1887>> field_41265 = of("enchantment");
    public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome");
    public static final class_5321<class_2378<class_3785>> field_41249 = of("worldgen/template_pool");
    public static final class_5321<class_2378<class_5497>> field_41247 = of("worldgen/processor_list");
    public static final class_5321<class_2378<class_3195>> field_41246 = of("worldgen/structure");
    public static final class_5321<class_2378<class_1937>> field_41223 = of("dimension");

    private static <T> class_5321<class_2378<T>> of(String id) {
        return class_5321.method_29180(class_2960.method_60656(id));
    }
}
