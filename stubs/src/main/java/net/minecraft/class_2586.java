// Stand-in for Minecraft's BlockEntity (class_2586): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_2586 {
    private final class_2591<?> type;
    @Nullable
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        this.cachedState = state;
        if (!type.method_20526(state)) {
            throw new IllegalStateException("Invalid block entity " + class_7923.field_41181.method_10221(type) + " state at " + pos + ", got " + state);
        }
    }

    @Nullable
    public class_1937 method_10997() {
        return field_11863;
    }

    public void method_31662(class_1937 world) {
        this.field_11863 = world;
    }

    public boolean method_11002() {
        return field_11863 != null;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    @Deprecated
    public void method_31664(class_2680 state) {
        this.cachedState = state;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public boolean method_11015() {
        return field_11865;
    }

    public void method_11012() {
        this.field_11865 = true;
    }

    public void method_10996() {
        this.field_11865 = false;
    }

    public boolean method_11004(int type, int data) {
        return false;
    }

    protected void method_11014(class_11368 view) {
    }

    protected void method_11007(class_11372 view) {
    }

    public final void read(class_11368 view) {
        method_11014(view);
    }

    public final void writeData(class_11372 view) {
        method_11007(view);
    }

    public class_2487 method_58692(class_7225.class_7874 registries) {
        class_11372.NbtWriteView view = class_11372.NbtWriteView.create();
        method_11007(view);
        return view.getNbt();
    }

    public class_2487 method_38244(class_7225.class_7874 registries) {
        return method_58692(registries);
    }

    public class_2487 method_38242(class_7225.class_7874 registries) {
        class_2487 nbt = method_58692(registries);
        nbt.putString("id", class_7923.field_41181.method_10221(type).toString());
        nbt.putInt("x", field_11867.method_10263());
        nbt.putInt("y", field_11867.method_10264());
        nbt.putInt("z", field_11867.method_10260());
        return nbt;
    }

    @Nullable
    public static class_2586 method_11005(class_2338 pos, class_2680 state, class_2487 nbt, class_7225.class_7874 registries) {
        // An invalid id throws here and load errors propagate; Minecraft parses with tryParse,
        // logs bad or unknown ids and caught load failures, and returns null.
        class_2960 id = class_2960.method_60654(nbt.getString("id", ""));
        return class_7923.field_41181.method_17966(id).map(type -> {
            class_2586 blockEntity = type.method_11032(pos, state);
            if (blockEntity != null) blockEntity.method_11014(class_11368.NbtReadView.create(nbt));
            return blockEntity;
        }).orElse(null);
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        return null;
    }

    public void method_5431() {
        if (field_11863 != null) {
            method_31663(field_11863, field_11867, cachedState);
        }
    }

    /**
     * Does nothing in this stub; Minecraft marks the world dirty at pos and, for a non-air state,
     * updates neighbouring comparators.
     */
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) {
    }

    public void method_66473(class_2338 pos, class_2680 oldState) {
    }
}
