// Stand-in for Minecraft's LookAtEntityGoal (class_1361): only what this mod calls.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 field_6486;
    protected class_1297 field_6484;
    protected final float field_6482;
    private int lookTime;
    protected final float field_6483;
    protected final Class<? extends class_1309> field_6485;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this(mob, targetType, range, 0.02F);
    }

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        this.field_6486 = mob;
        this.field_6485 = targetType;
        this.field_6482 = range;
        this.field_6483 = chance;
        this.method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (this.field_6486.method_59922().method_43057() >= this.field_6483) {
            return false;
        }
        if (this.field_6486.method_5968() != null) {
            this.field_6484 = this.field_6486.method_5968();
        } else {
            // Candidates here are filtered only by liveness, distance and not being the mob
            // itself; in the game this search goes through a target predicate, with a separate
            // closest-player lookup when the target type is the player class.
            this.field_6484 = this.field_6486.method_37908().method_8390(this.field_6485, this.field_6486.method_5829().method_1009(this.field_6482, 3.0, this.field_6482),
                            target -> target != this.field_6486 && target.method_5805() && target.method_5858(this.field_6486) <= this.field_6482 * this.field_6482)
                    .stream().min(Comparator.comparingDouble(target -> target.method_5858(this.field_6486))).orElse(null);
        }
        return this.field_6484 != null;
    }

    @Override
    public boolean method_6266() {
        return this.field_6484.method_5805() && this.field_6486.method_5858(this.field_6484) <= this.field_6482 * this.field_6482 && this.lookTime > 0;
    }

    @Override
    public void method_6269() {
        this.lookTime = this.method_38847(40 + this.field_6486.method_59922().method_43048(40));
    }

    @Override
    public void method_6270() {
        this.field_6484 = null;
    }

    @Override
    public void method_6268() {
        if (this.field_6484.method_5805()) {
            this.field_6486.method_5988().method_20248(this.field_6484.method_23317(), this.field_6484.method_23320(), this.field_6484.method_23321());
            this.lookTime--;
        }
    }
}
