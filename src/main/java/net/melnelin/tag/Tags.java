package net.melnelin.tag;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

interface Tags {
    /**
     * Every tag id goes into the "melnelin" namespace. An id with characters invalid in a path
     * throws here.
     */
    static <T> class_6862<T> of(class_5321<? extends class_2378<T>> registryRef, String id) {
        return class_6862.method_40092(registryRef, class_2960.method_60655("melnelin", id));
    }
}
