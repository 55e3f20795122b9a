// Stand-in for Minecraft's LookControl (class_1333): only what this mod calls.
package net.minecraft;

public class class_1333 {
    protected final class_1308 field_6359;
    protected float field_6364;
    protected float field_6363;
    protected int field_35104;
    protected double field_6362;
    protected double field_6361;
    protected double field_6360;

    public class_1333(class_1308 entity) {
        this.field_6359 = entity;
    }

    public void method_19615(class_243 direction) {
        this.method_20248(direction.field_1352, direction.field_1351, direction.field_1350);
    }

    public void method_35111(class_1297 entity) {
        this.method_20248(entity.method_23317(), entity.method_23320(), entity.method_23321());
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        this.method_6230(entity.method_23317(), entity.method_23320(), entity.method_23321(), maxYawChange, maxPitchChange);
    }

    /**
     * Fixed limits of 10 and 40 degrees; the game asks the mob for its own limits.
     */
    public void method_20248(double x, double y, double z) {
        this.method_6230(x, y, z, 10.0F, 40.0F);
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.field_6362 = x;
        this.field_6361 = y;
        this.field_6360 = z;
        this.field_6364 = maxYawChange;
        this.field_6363 = maxPitchChange;
        this.field_35104 = 2;
    }

    public void method_6231() {
        if (this.field_35104 > 0) {
            this.field_35104--;
            double dx = this.field_6362 - this.field_6359.method_23317();
            double dy = this.field_6361 - this.field_6359.method_23320();
            double dz = this.field_6360 - this.field_6359.method_23321();
            float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI);
            this.field_6359.field_6241 = this.changeAngle(this.field_6359.field_6241, yaw, this.field_6364);
            this.field_6359.method_36457(this.changeAngle(this.field_6359.method_36455(), pitch, this.field_6363));
        } else {
            // The game also clamps head yaw to the mob's maximum head rotation from its body while
            // navigating; this stub never does.
            this.field_6359.field_6241 = this.changeAngle(this.field_6359.field_6241, this.field_6359.field_6283, 10.0F);
        }
    }

    public boolean method_38970() {
        return this.field_35104 > 0;
    }

    private float changeAngle(float from, float to, float max) {
        return from + Math.clamp(((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F, -max, max);
    }
}
