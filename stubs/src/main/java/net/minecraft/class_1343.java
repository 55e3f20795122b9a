// Stand-in for Minecraft's DoorInteractGoal (class_1343): only what this mod calls.
package net.minecraft;

public abstract class class_1343 extends class_1352 {
    protected class_1308 field_6413;
    protected class_2338 field_6414 = class_2338.field_10980;
    protected boolean field_6412;
    private boolean shouldStop;
    private float offsetX;
    private float offsetZ;

    public class_1343(class_1308 mob) {
        this.field_6413 = mob;
    }

    protected boolean method_6256() {
        if (!this.field_6412) {
            return false;
        }
        class_2680 state = this.field_6413.method_37908().method_8320(this.field_6414);
        if (!state.method_26164(class_3481.field_15495)) {
            this.field_6412 = false;
            return false;
        }
        return state.method_11654(class_2741.field_12537);
    }

    @Override
    public boolean method_6264() {
        // Unlike the game, this needs no horizontal collision or door-passing navigation, checks
        // only the current node instead of the next two, and falls back without a path.
        class_11 path = this.field_6413.method_5942().method_6345();
        if (path != null && !path.method_46()) {
            class_9 node = path.method_29301();
            this.field_6414 = new class_2338(node.field_40, node.field_39 + 1, node.field_38);
            if (this.field_6413.method_5649(this.field_6414.method_10263(), this.field_6413.method_23318(), this.field_6414.method_10260()) <= 2.25 && this.isDoor(this.field_6414)) {
                return true;
            }
        }
        this.field_6414 = this.field_6413.method_24515().method_10084();
        return this.isDoor(this.field_6414);
    }

    private boolean isDoor(class_2338 pos) {
        this.field_6412 = this.field_6413.method_37908().method_8320(pos).method_26164(class_3481.field_15494);
        return this.field_6412;
    }

    @Override
    public boolean method_6266() {
        return !this.shouldStop;
    }

    @Override
    public void method_6269() {
        this.shouldStop = false;
        this.offsetX = (float) (this.field_6414.method_10263() + 0.5 - this.field_6413.method_23317());
        this.offsetZ = (float) (this.field_6414.method_10260() + 0.5 - this.field_6413.method_23321());
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        float dx = (float) (this.field_6414.method_10263() + 0.5 - this.field_6413.method_23317());
        float dz = (float) (this.field_6414.method_10260() + 0.5 - this.field_6413.method_23321());
        if (this.offsetX * dx + this.offsetZ * dz < 0.0F) {
            this.shouldStop = true;
        }
    }
}
