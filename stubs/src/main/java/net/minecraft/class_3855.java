// Stand-in for Minecraft's AbstractFireballEntity (class_3855): only what this mod calls.
package net.minecraft;

public abstract class class_3855 extends class_1668 {
    /**
     * Held in a plain field, unlike vanilla's tracked entity data, so clients never see changes.
     */
    private class_1799 item = new class_1799(class_1802.field_8814);

    protected class_3855(class_1299<? extends class_3855> type, class_1937 world) {
        super(type, world);
    }

    protected class_3855(class_1299<? extends class_3855> type, double x, double y, double z, class_243 velocity, class_1937 world) {
        super(type, x, y, z, velocity, world);
    }

    protected class_3855(class_1299<? extends class_3855> type, class_1309 owner, class_243 velocity, class_1937 world) {
        super(type, owner, velocity, world);
    }

    public void method_16936(class_1799 stack) { this.item = stack.method_7960() ? new class_1799(class_1802.field_8814) : stack.method_46651(1); }

    public class_1799 method_7495() { return item; }
}
