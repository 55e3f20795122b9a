/*
 * Declares the single enchantment tag key "melnelin:force_usable_on_staff", built through Tags.of
 * with class_7924.field_41265.
 */
package net.melnelin.tag;

import net.minecraft.class_1887;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface HordeEnchantmentTags {
    class_6862<class_1887> FORCE_USABLE_ON_STAFF = of("force_usable_on_staff");

    private static class_6862<class_1887> of(String id) {
        // The tag's members come only from data files, so without one the tag is empty.
        return Tags.of(class_7924.field_41265, id);
    }
}
