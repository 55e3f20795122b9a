package net.melnelin.tag;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * These are item tag keys in the "melnelin" namespace. Their contents come from data files, and
 * a missing file yields an empty tag.
 */
public interface HordeItemTags {
    class_6862<class_1792> CHARM = of("charm");
    class_6862<class_1792> SOLDIER_FOOD = of("soldier_food");
    class_6862<class_1792> STAFF_ENCHANTABLE = of("staff_enchantable");

    private static class_6862<class_1792> of(String id) {
        return Tags.of(class_7924.field_41197, id);
    }
}
