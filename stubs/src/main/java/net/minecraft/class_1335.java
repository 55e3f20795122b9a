// Stand-in for Minecraft's MoveControl (class_1335): only what this mod calls.
package net.minecraft;

public class class_1335 {
    protected final class_1308 field_6371;
    protected double field_6370;
    protected double field_6369;
    protected double field_6367;
    protected double field_6372;
    protected float field_6368;
    protected float field_6373;
    protected class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1308 entity) {
        this.field_6371 = entity;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.field_6370 = x;
        this.field_6369 = y;
        this.field_6367 = z;
        this.field_6372 = speed;
        if (this.field_6374 != class_1336.field_6379) {
            this.field_6374 = class_1336.field_6378;
        }
    }

    public void method_6243(float forward, float sideways) {
        this.field_6374 = class_1336.field_6376;
        this.field_6368 = forward;
        this.field_6373 = sideways;
        this.field_6372 = 0.25;
    }

    public void method_6240() {
        // Passes forward and sideways through unchecked; the game falls back to straight forward
        // when the strafe target isn't walkable.
        if (this.field_6374 == class_1336.field_6376) {
            this.field_6371.method_6125((float) (this.field_6372 * this.field_6371.method_45325(class_5134.field_23719)));
            this.field_6371.method_5930(this.field_6368);
            this.field_6371.method_5938(this.field_6373);
            this.field_6374 = class_1336.field_6377;
        } else if (this.field_6374 == class_1336.field_6378) {
            this.field_6374 = class_1336.field_6377;
            double dx = this.field_6370 - this.field_6371.method_23317();
            double dz = this.field_6367 - this.field_6371.method_23321();
            double dy = this.field_6369 - this.field_6371.method_23318();
            if (dx * dx + dy * dy + dz * dz < 2.5000003E-7F) {
                this.field_6371.method_5930(0.0F);
                return;
            }
            float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            this.field_6371.method_36456(this.method_6238(this.field_6371.method_36454(), yaw, 90.0F));
            this.field_6371.method_6125((float) (this.field_6372 * this.field_6371.method_45325(class_5134.field_23719)));
            // The game also jumps when a block's collision shape rises above the mob's feet,
            // except doors and fences; this stub checks only height and horizontal distance.
            if (dy > this.field_6371.method_49476() && dx * dx + dz * dz < Math.max(1.0F, this.field_6371.method_17681())) {
                this.field_6371.method_5993().method_6233();
                this.field_6374 = class_1336.field_6379;
            }
        } else if (this.field_6374 == class_1336.field_6379) {
            this.field_6371.method_6125((float) (this.field_6372 * this.field_6371.method_45325(class_5134.field_23719)));
            if (this.field_6371.method_24828()) {
                this.field_6374 = class_1336.field_6377;
            }
        } else {
            this.field_6371.method_5930(0.0F);
        }
    }

    protected float method_6238(float from, float to, float max) {
        float change = Math.clamp(((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F, -max, max);
        float result = from + change;
        return result < 0.0F ? result + 360.0F : result > 360.0F ? result - 360.0F : result;
    }

    public enum class_1336 {
        field_6377,
        field_6378,
        field_6376,
        field_6379
    }
}
