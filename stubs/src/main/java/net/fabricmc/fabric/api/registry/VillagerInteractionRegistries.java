// Stand-in for Fabric API's VillagerInteractionRegistries: only what this mod calls.
package net.fabricmc.fabric.api.registry;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

public final class VillagerInteractionRegistries {
    /**
     * Registrations stay in this class's own sets and map; Fabric API adds them to the villager's
     * own gatherable items, compost items and food table.
     */
    private static final Set<class_1792> COLLECTABLES = new LinkedHashSet<>();
    private static final Set<class_1792> COMPOSTABLES = new LinkedHashSet<>();
    private static final Map<class_1792, Integer> FOOD_VALUES = new LinkedHashMap<>();

    private VillagerInteractionRegistries() {
    }

    public static void registerCollectable(class_1935 item) {
        COLLECTABLES.add(item.method_8389());
    }

    public static void registerCompostable(class_1935 item) {
        COMPOSTABLES.add(item.method_8389());
    }

    public static void registerFood(class_1935 item, int foodValue) {
        if (foodValue <= 0) throw new IllegalArgumentException("Food value must be positive");
        FOOD_VALUES.put(item.method_8389(), foodValue);
    }

    public static boolean isCollectable(class_1792 item) {
        return COLLECTABLES.contains(item);
    }

    public static boolean isCompostable(class_1792 item) {
        return COMPOSTABLES.contains(item);
    }

    public static int getFoodValue(class_1792 item) {
        return FOOD_VALUES.getOrDefault(item, 0);
    }
}
