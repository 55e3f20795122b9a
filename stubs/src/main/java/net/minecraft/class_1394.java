// Stand-in for Minecraft's WanderAroundFarGoal (class_1394): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    protected final class_1314 field_6566;
    protected final double field_6567;
    protected final float field_6626;
    private double targetX;
    private double targetY;
    private double targetZ;

    public class_1394(class_1314 mob, double speed) {
        this(mob, speed, 0.001F);
    }

    public class_1394(class_1314 mob, double speed, float probability) {
        this.field_6566 = mob;
        this.field_6567 = speed;
        this.field_6626 = probability;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (this.field_6566.method_59922().method_43048(method_38848(120)) != 0) {
            return false;
        }
        class_5819 random = this.field_6566.method_59922();
        // The game picks this point with pathfinding-aware fuzzy targeting and skips mobs that
        // carry passengers; this stub just offsets x and z at random at the current height.
        int range = random.method_43057() >= this.field_6626 ? 10 : 20;
        this.targetX = this.field_6566.method_23317() + random.method_43048(2 * range + 1) - range;
        this.targetY = this.field_6566.method_23318();
        this.targetZ = this.field_6566.method_23321() + random.method_43048(2 * range + 1) - range;
        return true;
    }

    @Override
    public boolean method_6266() {
        return !this.field_6566.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        this.field_6566.method_5942().method_6337(this.targetX, this.targetY, this.targetZ, this.field_6567);
    }

    @Override
    public void method_6270() {
        this.field_6566.method_5942().method_6340();
    }
}
