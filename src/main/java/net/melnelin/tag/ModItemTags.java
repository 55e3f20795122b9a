/*
 * Declares the melnelin item tag keys charm and soldier_food; the items each holds come from tag
 * data files named by these ids.
 */
package net.melnelin.tag;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface ModItemTags {

    class_6862<class_1792> CHARM = of("charm");
    class_6862<class_1792> SOLDIER_FOOD = of("soldier_food");

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, new class_2960("melnelin", id));
    }
}
