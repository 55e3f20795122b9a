// Stand-in for Minecraft's ItemEntity (class_1542): only what this mod calls.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;
    private int itemAge;
    @Nullable private UUID owner;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    public void method_6979(class_1799 stack) { this.stack = stack; }

    public void method_48349(@Nullable UUID owner) { this.owner = owner; }

    @Nullable
    public UUID getOwnerUuid() { return owner; }

    public void method_6988() { pickupDelay = 10; }

    public void method_6975() { pickupDelay = 0; }

    public boolean method_6977() { return pickupDelay > 0; }

    @Override
    protected double method_7490() { return 0.04; }

    /**
     * Tick covers only gravity, movement, drag, pickup delay and despawn age; Minecraft's item
     * entity also merges with nearby matching items and applies ground friction.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (stack.method_7960()) {
            method_31472();
            return;
        }
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        method_18799(method_18798().method_1031(0.0, -method_7490(), 0.0));
        method_5784(class_1313.field_6308, method_18798());
        method_18799(method_18798().method_1021(0.98));
        if (!method_37908().method_8608() && ++itemAge >= 6000) method_31472();
    }

    public void method_5694(class_1657 player) {
        if (method_37908().method_8608() || pickupDelay > 0 || (owner != null && !owner.equals(player.method_5667()))) return;
        int count = stack.method_7947();
        if (player.method_31548().method_7394(stack)) {
            player.method_6103(this, count);
            method_31472();
        }
    }
}
