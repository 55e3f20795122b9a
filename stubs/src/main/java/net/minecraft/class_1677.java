// Stand-in for Minecraft's SmallFireballEntity (class_1677): only what this mod calls.
package net.minecraft;

public class class_1677 extends class_3855 {
    public class_1677(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
    }

    public class_1677(class_1937 world, class_1309 owner, class_243 velocity) {
        super(class_1299.SMALL_FIREBALL, owner, velocity, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if (method_37908() instanceof class_3218 world) {
            class_1297 target = entityHitResult.method_17782();
            if (target.method_64397(world, method_48923().method_48804(this, method_24921()), 5.0F)) target.method_5639(5.0F);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // No fire is placed on block hits in this stub; the game may set fire beside the struck
        // block.
        super.method_7488(hitResult);
        if (!method_37908().method_8608()) method_31472();
    }
}
