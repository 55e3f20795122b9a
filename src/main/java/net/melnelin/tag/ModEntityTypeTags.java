/*
 * Declares the melnelin:hordling entity-type tag key; which entity types it holds comes from
 * matching tag data, not this code.
 */
package net.melnelin.tag;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface ModEntityTypeTags {

    class_6862<class_1299<?>> HORDLING = of("hordling");

    private static class_6862<class_1299<?>> of(String id) {
        return class_6862.method_40092(class_7924.field_41266, new class_2960("melnelin", id));
    }
}
