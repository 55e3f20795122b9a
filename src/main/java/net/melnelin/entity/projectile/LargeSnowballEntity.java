/*
 * A held-then-released projectile whose synced ANIMATING flag skips the parent tick while it is
 * true. On impact the server sends status 3, which method_5711 turns into eight
 * class_2398.field_11230 effects. It then runs method_8454 with power 1 and a null behaviour, and
 * discards the entity. Its method_5774 returns zero for blocks in two tags and the parent value
 * for all others.
 */
package net.melnelin.entity.projectile;

import net.melnelin.entity.AnimatedEntity;
import net.melnelin.entity.ModEntities;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1682;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3481;
import net.minecraft.class_3610;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;

public class LargeSnowballEntity extends class_1682 implements GeoEntity, AnimatedEntity {
    /**
     * Key owned by this class; method_5693 defaults it to true, so the snowball waits until
     * setAnimating(false).
     */
    private static final class_2940<Boolean> ANIMATING = class_2945.method_12791(LargeSnowballEntity.class, class_2943.field_13323);

    private final AnimatableInstanceCache cache = new InstancedAnimatableInstanceCache(this);

    public LargeSnowballEntity(class_1299<? extends LargeSnowballEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Sets the owner and copies its method_19538 through method_33574; velocity is set elsewhere.
     */
    public LargeSnowballEntity(class_1309 owner, class_1937 world) {
        super(ModEntities.LARGE_SNOWBALL, world);
        this.method_7432(owner);
        this.method_33574(owner.method_19538());
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(ANIMATING, true);
    }

    @Override
    public void method_5711(byte status) {
        // Matches the byte 3 sent from method_7488; other statuses go to the parent.
        if (status == 3) {
            for (int i = 0; i < 8; i++) {
                this.method_37908().method_8406(class_2398.field_11230, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
            }
        } else {
            super.method_5711(status);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Guarded by field_9236 so only the server broadcasts, explodes and discards.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 3);
            // A null behaviour is passed, and the int 1 is widened to the float power parameter.
            this.method_37908().method_8454(
                    this,
                    class_1927.method_55108(this.method_37908(), this),
                    null,
                    this.method_23317(), this.method_23318(), this.method_23321(), 1,
                    false,
                    class_1937.class_7867.field_40890,
                    class_2398.field_11230,
                    class_2398.field_11221,
                    HordeSoundEvents.HORDLING_DESTROYED_SOUND_EVENT
            );
            this.method_31472();
        }
    }

    @Override
    public void method_5773() {
        // While ANIMATING is true the parent tick does not run; the server discards the entity
        // once field_6012 exceeds 3600.
        if (!this.isAnimating()) {
            super.method_5773();
        } else if (!this.method_37908().method_8608() && this.field_6012 > 20 * 60 * 3) {
            this.method_31472();
        }
    }

    @Override
    public float method_5774(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState, float max) {
        // blocks in these two tags get no resistance at all
        if (blockState.method_26164(class_3481.field_15495) ||
                blockState.method_26164(class_3481.field_25147)) {
            return 0;
        } else {
            // Blocks outside both tags keep the parent's value.
            return super.method_5774(explosion, world, pos, blockState, fluidState, max);
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public boolean isAnimating() {
        return this.field_6011.method_12789(ANIMATING);
    }

    /**
     * Writes the tracked value that isAnimating and method_5773 read.
     */
    public void setAnimating(boolean animating) {
        this.field_6011.method_12778(ANIMATING, animating);
    }
}
