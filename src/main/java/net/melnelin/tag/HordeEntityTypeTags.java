package net.melnelin.tag;

import net.minecraft.class_1299;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface HordeEntityTypeTags {
    /**
     * This is the key for the "melnelin:hordling" entity type tag. If its data file is absent,
     * the tag is empty.
     */
    class_6862<class_1299<?>> HORDLING = of("hordling");

    private static class_6862<class_1299<?>> of(String id) {
        return Tags.of(class_7924.field_41266, id);
    }
}
