/*
 * A projectile launched from its owner along a given direction, with yaw and pitch recomputed from
 * every new velocity. method_7468 returns false. On a server-side hit it sends status 3, which
 * method_5711 turns into eight class_2398.field_18305 effects. It then explodes with power 3 and a
 * null behaviour, and discards itself.
 */
package net.melnelin.entity.projectile;

import net.melnelin.entity.ModEntities;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1668;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;

public class MeteorEntity extends class_1668 implements GeoEntity {
    private final AnimatableInstanceCache cache = new InstancedAnimatableInstanceCache(this);

    public MeteorEntity(class_1299<? extends MeteorEntity> type, class_1937 world) {
        super(type, world);
    }

    public MeteorEntity(class_1309 owner, class_1937 world) {
        super(ModEntities.METEOR, world);
        this.method_7432(owner);
        this.method_33574(owner.method_19538());
    }

    /**
     * Starts at the owner's method_23317, method_23318 and method_23321 and copies its rotation; a
     * later method_18799 call replaces that rotation.
     */
    public MeteorEntity(class_1937 world, class_1309 owner, double directionX, double directionY, double directionZ) {
        super(ModEntities.METEOR,
                owner.method_23317(), owner.method_23318(), owner.method_23321(), new class_243(directionX, directionY, directionZ), world
        );
        this.method_7432(owner);
        this.method_5710(owner.method_36454(), owner.method_36455());
    }

    @Override
    protected boolean method_7468() {
        return false;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    public void method_5711(byte status) {
        if (status == 3) {
            for (int i = 0; i < 8; i++) {
                this.method_37908().method_8406(class_2398.field_18305, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
            }
        } else {
            super.method_5711(status);
        }
    }

    @Override
    public void method_18799(class_243 velocity) {
        super.method_18799(velocity);
        // Multiplying the method_15349 result by 180/π converts radians to degrees, e.g. π/2
        // becomes 90.
        this.method_36456((float) (class_3532.method_15349(velocity.field_1352, velocity.field_1350) * 180.0F / (float) Math.PI));
        // Pitch takes y against the velocity's method_37267, with the same conversion.
        this.method_36457((float) (class_3532.method_15349(velocity.field_1351, velocity.method_37267()) * 180.0F / (float) Math.PI));
        // Setting field_5982 and field_6004 to the new values makes the previous rotation equal
        // the new one.
        this.field_5982 = this.method_36454();
        this.field_6004 = this.method_36455();
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 3);
            // Power 3 with a null behaviour, and class_3417.field_15152 as the sound.
            this.method_37908().method_8454(
                    this,
                    class_1927.method_55108(this.method_37908(), this),
                    null,
                    this.method_23317(), this.method_23318(), this.method_23321(), 3,
                    false,
                    class_1937.class_7867.field_40890,
                    class_2398.field_11239,
                    class_2398.field_11221,
                    class_3417.field_15152
            );
            this.method_31472();
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
