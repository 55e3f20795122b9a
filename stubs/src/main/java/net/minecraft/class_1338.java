// Stand-in for Minecraft's FleeEntityGoal (class_1338): only what this mod calls.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1338<T extends class_1309> extends class_1352 {
    protected final class_1314 field_6391;
    private final double slowSpeed;
    private final double fastSpeed;
    protected T field_6390;
    protected final float field_6386;
    protected class_11 field_6387;
    protected final Class<T> field_6392;

    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed) {
        this.field_6391 = mob;
        this.field_6392 = fleeFromType;
        this.field_6386 = distance;
        this.slowSpeed = slowSpeed;
        this.fastSpeed = fastSpeed;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // The game also needs line of sight to the threat, picks a random reachable spot instead
        // of one 16 blocks straight away, and rejects spots nearer the threat.
        this.field_6390 = this.field_6391.method_37908().method_8390(this.field_6392, this.field_6391.method_5829().method_1009(this.field_6386, 3.0, this.field_6386),
                        target -> target.method_5805() && target.method_5858(this.field_6391) <= this.field_6386 * this.field_6386)
                .stream().min(Comparator.comparingDouble(target -> target.method_5858(this.field_6391))).orElse(null);
        if (this.field_6390 == null) {
            return false;
        }
        class_243 away = this.field_6391.method_19538().method_1020(this.field_6390.method_19538());
        double length = Math.max(away.method_1033(), 1.0E-4);
        class_243 target = this.field_6391.method_19538().method_1019(away.method_1021(16.0 / length));
        this.field_6387 = this.field_6391.method_5942().method_6348(class_2338.method_49638(target), 0);
        return this.field_6387 != null;
    }

    @Override
    public boolean method_6266() {
        return !this.field_6391.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        this.field_6391.method_5942().method_6334(this.field_6387, this.slowSpeed);
    }

    @Override
    public void method_6270() {
        this.field_6390 = null;
    }

    @Override
    public void method_6268() {
        this.field_6391.method_5942().method_6344(this.field_6391.method_5858(this.field_6390) < 49.0 ? this.fastSpeed : this.slowSpeed);
    }
}
