// Stand-in for Minecraft's Models (class_4943): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public final class class_4943 {
    public static final class_4942 field_22938 = new class_4942(Optional.of(class_2960.method_60656("item/generated")), Optional.empty(), class_4945.LAYER0);
    public static final class_4942 field_22960 = block("crop", class_4945.CROP);
    static final class_4942 CUBE_COLUMN = block("cube_column", class_4945.END, class_4945.SIDE);
    static final class_4942 CUBE_COLUMN_HORIZONTAL = new class_4942(Optional.of(class_2960.method_60656("block/cube_column_horizontal")), Optional.of("_horizontal"), class_4945.END, class_4945.SIDE);

    private static class_4942 block(String parent, class_4945... requiredTextureKeys) {
        return new class_4942(Optional.of(class_2960.method_60656("block/" + parent)), Optional.empty(), requiredTextureKeys);
    }
}
