// Stand-in for Minecraft's WitherSkullEntity (class_1687): only what this mod calls.
package net.minecraft;

public class class_1687 extends class_1668 {
    public class_1687(class_1299<? extends class_1687> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected boolean method_7468() { return false; }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 owner = method_24921();
        // No wither effect, owner healing or explosion follows in this stub, unlike the game.
        if (method_37908() instanceof class_3218 world) entityHitResult.method_17782().method_64397(world, method_48923().witherSkull(this, owner), owner == null ? 5.0F : 8.0F);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!method_37908().method_8608()) method_31472();
    }
}
