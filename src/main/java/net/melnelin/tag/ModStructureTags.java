/*
 * Declares three melnelin structure tag keys for horde, fairy and castle maps; their structures
 * come from tag data files whose names must match these ids.
 */
package net.melnelin.tag;

import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface ModStructureTags {

    class_6862<class_3195> ON_HORDE_MAPS = of("on_horde_maps");
    class_6862<class_3195> ON_FAIRY_MAPS = of("on_fairy_maps");
    class_6862<class_3195> ON_CASTLE_MAPS = of("on_castle_maps");

    private static class_6862<class_3195> of(String id) {
        return class_6862.method_40092(class_7924.field_41246, new class_2960("melnelin", id));
    }
}
