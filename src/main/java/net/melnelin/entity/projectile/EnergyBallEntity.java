/*
 * A projectile held in place by a synced ANIMATING flag that, once released, flies and explodes on
 * impact without touching blocks. While the flag is true the parent tick is skipped and the server
 * only checks the age limit. On impact the server sends status 3, which method_5711 turns into
 * eight class_2398.field_11211 effects. It then calls method_8454 with power 1 and an
 * EnergyBallExplosionBehaviour built from the owner, and discards the entity. That behaviour
 * limits which entities are affected and scales their damage by the owner's class_5134.field_23721
 * attribute.
 */
package net.melnelin.entity.projectile;

import net.melnelin.entity.AnimatedEntity;
import net.melnelin.entity.ModEntities;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1682;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3610;
import net.minecraft.class_5134;
import net.minecraft.class_5362;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;

public class EnergyBallEntity extends class_1682 implements GeoEntity, AnimatedEntity {
    /**
     * Tracked through field_6011 and set to true in method_5693, so a new ball starts held until
     * setAnimating(false) is called.
     */
    private static final class_2940<Boolean> ANIMATING = class_2945.method_12791(EnergyBallEntity.class, class_2943.field_13323);

    private final AnimatableInstanceCache cache = new InstancedAnimatableInstanceCache(this);

    public EnergyBallEntity(class_1299<? extends EnergyBallEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Sets the owner and copies its method_19538 through method_33574; velocity is left to the
     * caller.
     */
    public EnergyBallEntity(class_1309 owner, class_1937 world) {
        super(ModEntities.ENERGY_BALL, world);
        this.method_7432(owner);
        this.method_33574(owner.method_19538());
    }

    @Override
    public void method_5711(byte status) {
        // Byte 3 is the value method_7488 sends; any other status falls through to the parent.
        if (status == 3) {
            for (int i = 0; i < 8; i++) {
                this.method_37908().method_8406(class_2398.field_11211, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
            }
        } else {
            super.method_5711(status);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Only runs where field_9236 is false, so the broadcast, explosion and removal happen once
        // rather than on each copy.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 3);
            // EnergyBallExplosionBehaviour returns false from method_29554 for every position and
            // picks which entities are affected.
            this.method_37908().method_8454(
                    this,
                    class_1927.method_55108(this.method_37908(), this),
                    new EnergyBallExplosionBehaviour(this.method_24921()),
                    this.method_23317(), this.method_23318(), this.method_23321(), 1F,
                    false,
                    class_1937.class_7867.field_40890,
                    class_2398.field_11211,
                    class_2398.field_11221,
                    HordeSoundEvents.HORDLING_DESTROYED_SOUND_EVENT);
            // Discarded right after exploding so it cannot trigger a second impact.
            this.method_31472();
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(ANIMATING, true);
    }

    @Override
    public void method_5773() {
        // A held ball skips the parent tick entirely; only the server checks whether field_6012
        // has passed 3600 (20*60*3) and then discards it.
        if (!this.isAnimating()) {
            super.method_5773();
        } else if (!this.method_37908().method_8608() && this.field_6012 > 20 * 60 * 3) {
            this.method_31472();
        }
    }

    @Override
    public double method_23320() {
        return super.method_23320();
    }

    protected double method_7490() {
        // The float literal is widened to double, so callers see about 0.0010000000474974513
        // rather than exactly 0.001.
        return 0.001F;
    }

    @Override
    public float method_5774(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState, float max) {
        // Every block reports class_2246.field_9987's method_9520 value for this entity, whatever
        // its own state.
        return class_2246.field_9987.method_9520();
    }

    /**
     * No controllers are registered; the instance cache is still returned for GeckoLib.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public boolean isAnimating() {
        return this.field_6011.method_12789(ANIMATING);
    }

    public void setAnimating(boolean animating) {
        this.field_6011.method_12778(ANIMATING, animating);
    }

    /**
     * Created for each explosion with the value of method_24921, which may be null.
     */
    static class EnergyBallExplosionBehaviour extends class_5362 {
        private final class_1297 attacker;

        EnergyBallExplosionBehaviour(class_1297 attacker) {
            this.attacker = attacker;
        }

        @Override
        public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
            return false;
        }

        @Override
        public boolean method_55504(class_1927 explosion, class_1297 entity) {
            // Only class_1588 instances, and class_1657 instances whose method_6039 is false, are
            // affected; every other entity is excluded.
            return entity instanceof class_1588 || (entity instanceof class_1657 player && !player.method_6039());
        }

        @Override
        public float method_55115(class_1927 explosion, class_1297 entity, float amount) {
            // When the attacker has the field_23721 attribute, damage becomes attribute value
            // times amount, e.g. 4.0 and 6.0 give 24.0; otherwise, including a null or
            // non-class_1309 attacker, the parent amount is used.
            if (attacker instanceof class_1309 livingEntity &&
                    livingEntity.method_6127().method_45331(class_5134.field_23721)
            ) {
                return (float) livingEntity.method_45325(class_5134.field_23721) * amount;
            }

            return super.method_55115(explosion, entity, amount);
        }
    }
}
