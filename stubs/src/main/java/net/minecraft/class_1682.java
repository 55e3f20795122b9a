// Stand-in for Minecraft's ThrownEntity (class_1682): only what this mod calls.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    protected class_1682(class_1299<? extends class_1682> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
    }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        method_7432(owner);
    }

    @Override
    protected double method_7490() { return 0.03; }

    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hit = findCollision();
        class_243 v = method_18798();
        class_243 to = hit.method_17783() != class_239.class_240.field_1333 ? hit.method_17784() : method_19538().method_1019(v);
        method_5814(to.field_1352, to.field_1351, to.field_1350);
        if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        if (method_31481()) return;
        // Drag is always 0.99 in this stub; the game slows thrown entities by 0.8 per tick in
        // water.
        method_18799(v.method_1021(0.99).method_1031(0.0, -method_7490(), 0.0));
    }
}
