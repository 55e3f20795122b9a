// Stand-in for Minecraft's WaitTask (class_4101): only what this mod calls.
package net.minecraft;

public class class_4101 implements class_7893<class_1309> {
    private final int minRunTime;
    private final int maxRunTime;
    private class_4097.class_4098 status = class_4097.class_4098.field_18337;
    private long waitUntil;

    public class_4101(int minRunTime, int maxRunTime) {
        this.minRunTime = minRunTime;
        this.maxRunTime = maxRunTime;
    }

    @Override
    public class_4097.class_4098 method_18921() {
        return this.status;
    }

    @Override
    public boolean method_18922(class_3218 world, class_1309 entity, long time) {
        this.status = class_4097.class_4098.field_18338;
        this.waitUntil = time + this.minRunTime + world.method_8409().method_43048(this.maxRunTime + 1 - this.minRunTime);
        return true;
    }

    @Override
    public void method_18923(class_3218 world, class_1309 entity, long time) {
        if (time > this.waitUntil) {
            this.method_18925(world, entity, time);
        }
    }

    @Override
    public void method_18925(class_3218 world, class_1309 entity, long time) {
        this.status = class_4097.class_4098.field_18337;
    }
}
