// Stand-in for Minecraft's SingleTickTask (class_7894): only what this mod calls.
package net.minecraft;

public abstract class class_7894<E extends class_1309> implements class_7893<E>, class_7911<E> {
    private class_4097.class_4098 status = class_4097.class_4098.field_18337;

    @Override
    public final class_4097.class_4098 method_18921() {
        return this.status;
    }

    @Override
    public final boolean method_18922(class_3218 world, E entity, long time) {
        if (this.trigger(world, entity, time)) {
            this.status = class_4097.class_4098.field_18338;
            return true;
        }
        return false;
    }

    @Override
    public final void method_18923(class_3218 world, E entity, long time) {
        this.method_18925(world, entity, time);
    }

    @Override
    public final void method_18925(class_3218 world, E entity, long time) {
        this.status = class_4097.class_4098.field_18337;
    }
}
