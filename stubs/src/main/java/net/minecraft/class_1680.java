// Stand-in for Minecraft's SnowballEntity (class_1680): only what this mod calls.
package net.minecraft;

public class class_1680 extends class_1682 {
    private class_1799 item;

    public class_1680(class_1299<? extends class_1680> type, class_1937 world) {
        super(type, world);
        this.item = new class_1799(class_1802.field_8543);
    }

    public class_1680(class_1937 world, class_1309 owner, class_1799 stack) {
        super(class_1299.SNOWBALL, owner, world);
        this.item = stack.method_7972();
    }

    public class_1799 method_7495() { return item; }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Every target takes zero damage in this stub; the game deals 3 to blazes.
        if (method_37908() instanceof class_3218 world)
            entityHitResult.method_17782().method_64397(world, method_48923().method_48811(this, method_24921()), 0.0F);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!method_37908().method_8608()) {
            method_37908().method_8421(this, (byte) 3);
            method_31472();
        }
    }
}
