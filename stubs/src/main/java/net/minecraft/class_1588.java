// Stand-in for Minecraft's HostileEntity (class_1588): only what this mod calls.
package net.minecraft;

public abstract class class_1588 extends class_1314 implements class_1569 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 5;
    }

    public static class_5132.class_5133 method_26918() {
        return class_1308.method_26828().method_26867(class_5134.field_23721);
    }

    @Override
    public class_3419 method_5634() { return class_3419.field_15251; }

    /**
     * This always returns plain arrows for a ranged weapon, whereas Minecraft first prefers
     * projectiles that the mob is holding.
     */
    @Override
    public class_1799 method_18808(class_1799 weapon) {
        return weapon.method_7909() instanceof class_1811 ? new class_1799(class_1802.field_8107) : class_1799.field_8037;
    }
}
