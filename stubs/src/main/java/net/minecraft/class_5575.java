// Stand-in for Minecraft's TypeFilter (class_5575): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_5575<B, T extends B> {
    @Nullable
    T method_31796(B obj);

    Class<? extends B> method_31794();

    static <B, T extends B> class_5575<B, T> method_31795(Class<T> cls) {
        return new class_5575<>() {
            @Nullable
            @Override
            public T method_31796(B obj) {
                return cls.isInstance(obj) ? cls.cast(obj) : null;
            }

            @Override
            public Class<? extends B> method_31794() {
                return cls;
            }
        };
    }
}
