// Stand-in for Minecraft's BlockTags (class_3481): only what this mod calls.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15467 = of("ice");
    public static final class_6862<class_2248> field_15494 = of("wooden_doors");
    public static final class_6862<class_2248> field_15495 = of("doors");
    public static final class_6862<class_2248> field_20341 = of("crops");
    public static final class_6862<class_2248> field_25147 = of("fence_gates");
    public static final class_6862<class_2248> field_29823 = of("snow");

    private static class_6862<class_2248> of(String id) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id));
    }
}
