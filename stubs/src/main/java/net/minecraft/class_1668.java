// Stand-in for Minecraft's ExplosiveProjectileEntity (class_1668): only what this mod calls.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
    protected double accelerationPower = 0.1;

    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
        super(type, world);
    }

    protected class_1668(class_1299<? extends class_1668> type, double x, double y, double z, class_243 velocity, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
        method_18799(velocity.method_1033() < 1.0E-7 ? class_243.field_1353 : velocity.method_1029().method_1021(accelerationPower));
    }

    protected class_1668(class_1299<? extends class_1668> type, class_1309 owner, class_243 velocity, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23318(), owner.method_23321(), velocity, world);
        method_7432(owner);
        method_5710(owner.method_36454(), owner.method_36455());
    }

    protected boolean method_7468() { return true; }

    /**
     * Drag stays 0.95 even in water, where Minecraft slows these projectiles further.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_7468()) method_5639(1.0F);
        class_239 hit = findCollision();
        if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        if (method_31481()) return;
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        if (v.method_1033() > 1.0E-7) method_18799(v.method_1019(v.method_1029().method_1021(accelerationPower)).method_1021(0.95));
    }
}
