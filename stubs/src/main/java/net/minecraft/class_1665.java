// Stand-in for Minecraft's PersistentProjectileEntity (class_1665): only what this mod calls.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    private double damage = 2.0;
    private boolean inGround;
    private int inGroundTime;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    public void method_7438(double damage) { this.damage = damage; }

    public double method_7448() { return damage; }

    @Override
    protected double method_7490() { return 0.05; }

    /**
     * Drag is always 0.99, even in water, where Minecraft slows arrows much more.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (inGround) {
            if (++inGroundTime >= 1200) method_31472();
            return;
        }
        class_239 hit = findCollision();
        if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        if (method_31481() || inGround) return;
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18799(v.method_1021(0.99).method_1031(0.0, -method_7490(), 0.0));
    }

    /**
     * This omits critical bonus damage, piercing, burning and knockback. Only the
     * speed-times-damage amount is applied.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (method_37908() instanceof class_3218 world) {
            int amount = (int) Math.ceil(Math.min(method_18798().method_1033() * damage, Integer.MAX_VALUE));
            class_1297 owner = method_24921();
            if (entityHitResult.method_17782().method_64397(world, method_48923().method_48811(this, owner != null ? owner : this), amount)) method_31472();
            else method_18799(method_18798().method_1021(-0.1));
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        method_33574(blockHitResult.method_17784());
        method_18799(class_243.field_1353);
        inGround = true;
    }
}
