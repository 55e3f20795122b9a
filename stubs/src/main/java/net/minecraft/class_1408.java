// Stand-in for Minecraft's EntityNavigation (class_1408): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    @Nullable
    protected class_11 field_6681;
    protected double field_6668;
    protected class_8 field_6678;
    private final class_13 pathNodeNavigator;
    private int tickCount, lastStuckCheck;
    private class_243 lastStuckCheckPos = class_243.field_1353;

    public class_1408(class_1308 entity, class_1937 world) {
        this.field_6684 = entity;
        this.field_6677 = world;
        // The game sizes this from the follow-range attribute times 16; here it is fixed at 256.
        this.pathNodeNavigator = this.method_6336(256);
    }

    protected abstract class_13 method_6336(int range);

    protected abstract boolean method_6358();

    protected double method_38065(class_243 pos) {
        return pos.field_1351;
    }

    protected boolean method_6341(class_243 origin, class_243 target) {
        return false;
    }

    protected static boolean method_43394(class_1308 entity, class_243 origin, class_243 target, boolean includeFluids) {
        class_243 end = new class_243(target.field_1352, target.field_1351 + entity.method_17682() * 0.5, target.field_1350);
        class_3959 context = new class_3959(origin, end, class_3959.class_3960.field_17558, includeFluids ? class_3959.class_242.field_1347 : class_3959.class_242.field_1348, class_3726.method_16195(entity));
        return entity.method_37908().method_17742(context).method_17783() == class_239.class_240.field_1333;
    }

    public boolean method_6333(class_2338 pos) {
        // The game requires an opaque full cube below; here any non-air block counts.
        return !this.field_6677.method_8320(pos.method_10074()).method_26215();
    }

    @Nullable
    public class_11 method_6348(class_2338 target, int distance) {
        // The distance argument is ignored and the range is fixed at 256, unlike the game.
        return this.pathNodeNavigator.findStraightPath(this.field_6677, this.field_6684, target, 256.0F);
    }

    @Nullable
    public class_11 method_6349(class_1297 entity, int distance) {
        return this.method_6348(entity.method_24515(), distance);
    }

    public void method_6344(double speed) {
        this.field_6668 = speed;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        return this.method_6334(this.method_6348(class_2338.method_49637(x, y, z), 1), speed);
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return this.method_6334(this.method_6348(entity.method_24515(), 1), speed);
    }

    public boolean method_6334(@Nullable class_11 path, double speed) {
        this.field_6681 = path;
        this.field_6668 = speed;
        return path != null && !path.method_46();
    }

    /**
     * The game also recomputes paths flagged for it and times out single nodes; this stub has only
     * the 100-tick stuck check.
     */
    public void method_6360() {
        if (this.method_6357()) {
            return;
        }
        if (this.method_6358()) {
            class_243 target = this.field_6681.method_49(this.field_6684);
            class_243 pos = this.field_6684.method_19538();
            float width = this.field_6684.method_17681();
            double reach = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
            if (Math.abs(pos.field_1352 - target.field_1352) < reach && Math.abs(pos.field_1350 - target.field_1350) < reach && Math.abs(pos.field_1351 - target.field_1351) < 1.0 || this.passedNode(pos)) {
                this.field_6681.method_44();
            }
        }
        class_243 here = this.field_6684.method_19538();
        if (++this.tickCount - this.lastStuckCheck > 100) {
            float f = this.field_6684.method_6029() >= 1.0F ? this.field_6684.method_6029() : this.field_6684.method_6029() * this.field_6684.method_6029();
            if (here.method_1025(this.lastStuckCheckPos) < f * 25.0F * f * 25.0F) this.method_6340();
            this.lastStuckCheck = this.tickCount;
            this.lastStuckCheckPos = here;
        }
        if (!this.method_6357()) {
            class_243 target = this.field_6681.method_49(this.field_6684);
            this.field_6684.method_5962().method_6239(target.field_1352, this.method_38065(target), target.field_1350, this.field_6668);
        }
    }

    private boolean passedNode(class_243 pos) {
        class_9 next = this.field_6681.nextNode();
        if (next == null) return false;
        class_243 toCurrent = class_243.method_24955(this.field_6681.method_29301().method_22879()).method_1020(pos), toNext = class_243.method_24955(next.method_22879()).method_1020(pos);
        double d = toCurrent.method_1027(), e = toNext.method_1027();
        return d < 4.0 && (e < d || d < 0.5) && toNext.method_1029().method_1026(toCurrent.method_1029()) < 0.0;
    }

    public boolean method_6357() {
        return this.field_6681 == null || this.field_6681.method_46();
    }

    public void method_6340() {
        this.field_6681 = null;
    }

    @Nullable
    public class_11 method_6345() {
        return this.field_6681;
    }

    public void method_6354(boolean canSwim) {
        this.field_6678.method_11(canSwim);
    }

    public void method_70687(boolean canOpenDoors) {
        this.field_6678.method_14(canOpenDoors);
    }
}
