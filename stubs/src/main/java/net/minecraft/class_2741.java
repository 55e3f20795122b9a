// Stand-in for Minecraft's Properties (class_2741): only what this mod calls.
package net.minecraft;

public class class_2741 {
    public static final class_2754<class_2350> field_12481 = class_2754.of("facing", class_2350.class, class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    public static final class_2758 field_12482 = class_2758.method_11867("age", 0, 5);
    public static final class_2758 field_12556 = class_2758.method_11867("age", 0, 7);
    public static final class_2758 field_11476 = class_2758.method_11867("stage", 0, 1);
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
}
