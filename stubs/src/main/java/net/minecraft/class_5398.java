// Stand-in for Minecraft's UniversalAngerGoal (class_5398): only what this mod calls.
package net.minecraft;

public class class_5398<T extends class_1308 & class_5354> extends class_1352 {
    private final T mob;
    private final boolean triggerOthers;
    private int lastAttackedTime;

    public class_5398(T mob, boolean triggerOthers) {
        this.mob = mob;
        this.triggerOthers = triggerOthers;
    }

    @Override
    public boolean method_6264() {
        return method_64451(this.mob).method_64395().method_8355(class_1928.field_25402)
                && this.mob.method_6065() instanceof class_1657
                && this.mob.method_6117() > this.lastAttackedTime;
    }

    @Override
    public void method_6269() {
        this.lastAttackedTime = this.mob.method_6117();
        this.mob.method_29509();
        if (this.triggerOthers) {
            double range = this.mob.method_45325(class_5134.field_23717);
            for (class_1308 other : this.mob.method_37908().method_8390(this.mob.getClass(), this.mob.method_5829().method_1009(range, 10.0, range), other -> other != this.mob)) {
                ((class_5354) other).method_29509();
            }
        }
    }
}
