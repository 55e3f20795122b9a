// Stand-in for Minecraft's TridentItem (class_1835): only what this mod calls.
package net.minecraft;

import java.util.List;

/**
 * Has no use behavior here, unlike Minecraft's trident, which charges and then throws or uses
 * riptide.
 */
public class class_1835 extends class_1792 {
    public class_1835(class_1792.class_1793 settings) {
        super(settings);
    }

    static class_1792.class_1793 settings() {
        return new class_1792.class_1793().method_7895(250).method_57348(method_57395()).method_57349(class_9334.field_50077, method_58420()).method_61649(1).method_57349(class_9334.field_55878, new class_10590(1));
    }

    public static class_9285 method_57395() {
        return new class_9285(List.of(
                new class_9285.class_9287(class_5134.field_23721, new class_1322(class_2960.method_60654("base_attack_damage"), 8.0, class_1322.class_1323.field_6328), class_9274.field_49219),
                new class_9285.class_9287(class_5134.field_23723, new class_1322(class_2960.method_60654("base_attack_speed"), -2.9F, class_1322.class_1323.field_6328), class_9274.field_49219)));
    }

    public static class_9424 method_58420() {
        return new class_9424(1.0F, 2, false);
    }
}
