// Stand-in for Minecraft's ComponentType (class_9331): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import org.jetbrains.annotations.Nullable;

public final class class_9331<T> {
    private final String id;
    @Nullable
    private final Codec<T> codec;

    class_9331(String id, @Nullable Codec<T> codec) {
        this.id = id;
        this.codec = codec;
    }

    public String id() {
        return id;
    }

    @Nullable
    public Codec<T> codec() {
        return codec;
    }

    /**
     * Returns the id passed to the constructor; Minecraft's component types look their id up in
     * the registry.
     */
    @Override
    public String toString() {
        return id;
    }
}
