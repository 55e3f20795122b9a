/*
 * Navigation that builds its path finder on class_15(false) with method_15(true). method_6358
 * returns true, method_38065 returns pos.field_1351 unchanged, method_6341 defers to method_43394,
 * and method_6333 requires the state at pos.method_10074() to be non-empty. method_6354 has an
 * empty body, so its argument has no effect and the parent's version is not run.
 */
package net.melnelin.entity.ai.pathing;

import net.minecraft.class_13;
import net.minecraft.class_1308;
import net.minecraft.class_1409;
import net.minecraft.class_15;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class HybridMobNavigation extends class_1409 {
    public HybridMobNavigation(class_1308 mobEntity, class_1937 world) {
        super(mobEntity, world);
    }

    @Override
    protected class_13 method_6336(int range) {
        // A new class_15 is stored in field_6678 on every method_6336 call, before the class_13 is
        // built from it.
        this.field_6678 = new class_15(false);
        this.field_6678.method_15(true);
        return new class_13(this.field_6678, range);
    }

    protected boolean method_6358() {
        return true;
    }

    protected double method_38065(class_243 pos) {
        return pos.field_1351;
    }

    protected boolean method_6341(class_243 origin, class_243 target) {
        return method_43394(this.field_6684, origin, target, false);
    }

    @Override
    public boolean method_6333(class_2338 pos) {
        return !this.field_6677.method_8320(pos.method_10074()).method_26215();
    }

    @Override
    public void method_6354(boolean canSwim) {
    }
}
