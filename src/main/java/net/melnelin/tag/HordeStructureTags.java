/*
 * Holds three structure tag keys in the "melnelin" namespace, each made by of through Tags.of with
 * class_7924.field_41246.
 */
package net.melnelin.tag;

import net.minecraft.class_3195;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface HordeStructureTags {
    class_6862<class_3195> ON_HORDE_MAPS = of("on_horde_maps");
    class_6862<class_3195> ON_FAIRY_MAPS = of("on_fairy_maps");
    class_6862<class_3195> ON_CASTLE_MAPS = of("on_castle_maps");

    private static class_6862<class_3195> of(String id) {
        // A missing data file for any of these ids leaves that tag empty, so it matches no
        // structure.
        return Tags.of(class_7924.field_41246, id);
    }
}
