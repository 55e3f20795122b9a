// Stand-in for Minecraft's Schedule (class_4170): only what this mod calls.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_4170 {
    public static final class_4170 field_18603 = new class_4170(Map.of(0, class_4168.field_18595));
    public static final class_4170 field_18606 = new class_4170(Map.of(
            10, class_4168.field_18595,
            2000, class_4168.field_18596,
            9000, class_4168.field_18598,
            11000, class_4168.field_18595,
            12000, class_4168.field_18597));
    private final TreeMap<Integer, class_4168> activityStarts;

    private class_4170(Map<Integer, class_4168> activityStarts) {
        this.activityStarts = new TreeMap<>(activityStarts);
    }

    public class_4168 method_19918(int time) {
        Map.Entry<Integer, class_4168> entry = this.activityStarts.floorEntry(time);
        return (entry != null ? entry : this.activityStarts.lastEntry()).getValue();
    }
}
