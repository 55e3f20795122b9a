// Stand-in for Minecraft's GolemEntity (class_1427): only what this mod calls.
package net.minecraft;

public abstract class class_1427 extends class_1314 {
    protected class_1427(class_1299<? extends class_1427> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_5974(double distanceSquared) { return false; }
}
