// Stand-in for Minecraft's TrackedDataHandlerRegistry (class_2943): only what this mod calls.
package net.minecraft;

import java.util.OptionalInt;

public class class_2943 {
    public static final class_2941<Byte> field_13319 = class_2941.of();
    public static final class_2941<Integer> field_13327 = class_2941.of();
    public static final class_2941<Float> field_13320 = class_2941.of();
    public static final class_2941<Boolean> field_13323 = class_2941.of();
    public static final class_2941<OptionalInt> field_17910 = class_2941.of();
}
