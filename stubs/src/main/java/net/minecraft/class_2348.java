// Stand-in for Minecraft's SimpleDefaultedRegistry (class_2348): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

/**
 * Raw ids aren't overridden: an unknown value gives -1, where Minecraft gives the default value's
 * raw id.
 */
public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;

    public class_2348(String defaultId, class_5321<? extends class_2378<T>> key, Lifecycle lifecycle, boolean intrusive) {
        super(key, lifecycle, intrusive);
        this.defaultId = class_2960.method_60654(defaultId);
    }

    public class_2960 method_10137() {
        return defaultId;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id == null ? defaultId : id;
    }

    @Override
    public T method_63535(class_2960 id) {
        T value = id == null ? null : super.method_63535(id);
        return value == null ? super.method_63535(defaultId) : value;
    }

    @Override
    public java.util.Optional<T> method_17966(class_2960 id) {
        return java.util.Optional.ofNullable(super.method_63535(id));
    }

    @Override
    public T method_10200(int index) {
        T value = super.method_10200(index);
        return value == null ? super.method_63535(defaultId) : value;
    }
}
