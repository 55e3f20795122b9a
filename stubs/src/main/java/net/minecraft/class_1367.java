// Stand-in for Minecraft's MoveToTargetPosGoal (class_1367): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1367 extends class_1352 {
    protected final class_1314 field_6516;
    public final double field_6514;
    protected int field_6518;
    protected int field_6517;
    private int safeWaitingTime;
    protected class_2338 field_6512 = class_2338.field_10980;
    private boolean reached;
    protected final int field_6510;
    protected final int field_6519;
    protected int field_6515;

    public class_1367(class_1314 mob, double speed, int range) {
        this(mob, speed, range, 1);
    }

    public class_1367(class_1314 mob, double speed, int range, int maxYDifference) {
        this.field_6516 = mob;
        this.field_6514 = speed;
        this.field_6510 = range;
        this.field_6519 = maxYDifference;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        if (this.field_6518 > 0) {
            this.field_6518--;
            return false;
        }
        this.field_6518 = this.method_6293(this.field_6516);
        return this.method_6292();
    }

    protected int method_6293(class_1314 mob) {
        return method_38848(200 + mob.method_59922().method_43048(200));
    }

    @Override
    public boolean method_6266() {
        return this.field_6517 >= -this.safeWaitingTime && this.field_6517 <= 1200 && this.method_6296(this.field_6516.method_37908(), this.field_6512);
    }

    @Override
    public void method_6269() {
        this.startMovingToTarget();
        this.field_6517 = 0;
        this.safeWaitingTime = this.field_6516.method_59922().method_43048(this.field_6516.method_59922().method_43048(1200) + 1200) + 1200;
    }

    /**
     * Private here, so subclasses cannot override it, unlike Minecraft, where this method is
     * protected.
     */
    private void startMovingToTarget() {
        this.field_6516.method_5942().method_6337(this.field_6512.method_10263() + 0.5, this.field_6512.method_10264() + 1, this.field_6512.method_10260() + 0.5, this.field_6514);
    }

    public double method_6291() {
        return 1.0;
    }

    protected class_2338 method_30953() {
        return this.field_6512.method_10084();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_2338 pos = this.method_30953();
        if (!pos.method_19769(this.field_6516.method_19538(), this.method_6291())) {
            this.reached = false;
            this.field_6517++;
            // The 40-tick repath check is inline here, unlike Minecraft, which asks an overridable
            // shouldResetPath method.
            if (this.field_6517 % 40 == 0) {
                this.field_6516.method_5942().method_6337(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, this.field_6514);
            }
        } else {
            this.reached = true;
            this.field_6517--;
        }
    }

    protected boolean method_6295() {
        return this.reached;
    }

    protected boolean method_6292() {
        class_2338 origin = this.field_6516.method_24515();
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int k = this.field_6515; k <= this.field_6519; k = k > 0 ? -k : 1 - k) {
            for (int l = 0; l < this.field_6510; l++) {
                for (int m = 0; m <= l; m = m > 0 ? -m : 1 - m) {
                    for (int n = m < l && m > -l ? l : 0; n <= l; n = n > 0 ? -n : 1 - n) {
                        mutable.method_25504(origin, m, k - 1, n);
                        if (this.field_6516.method_18407(mutable) && this.method_6296(this.field_6516.method_37908(), mutable)) {
                            this.field_6512 = mutable.method_10062();
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean method_6296(class_4538 world, class_2338 pos);
}
