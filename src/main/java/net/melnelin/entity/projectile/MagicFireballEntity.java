/*
 * A fireball that deals adjustable damage to entities it hits and places class_4770's state beside
 * blocks it hits. On an entity hit the server starts from 5 damage and lets
 * class_1890.method_60120 replace it when a weapon was stored with setWeapon. When method_64397
 * succeeds, it calls method_5639(5.0F) and class_1890.method_60107. On a block hit it targets the
 * neighbouring position, subject to the field_19388 rule when the owner is a class_1308. Any
 * collision then discards it on the server.
 */
package net.melnelin.entity.projectile;

import net.melnelin.entity.ModEntities;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3855;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;

import org.jetbrains.annotations.Nullable;

public class MagicFireballEntity extends class_3855 {
    /**
     * Null until setWeapon is called; method_7454 only adjusts damage when it is set.
     */
    @Nullable
    private class_1799 weapon;

    public MagicFireballEntity(class_1299<? extends MagicFireballEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public MagicFireballEntity(class_1937 world, class_1309 owner, class_243 velocity) {
        super(ModEntities.MAGIC_FIREBALL, owner, velocity, world);
    }

    public MagicFireballEntity(class_1937 world, double x, double y, double z, class_243 velocity) {
        super(ModEntities.MAGIC_FIREBALL, x, y, z, velocity, world);
    }

    public void setWeapon(class_1799 weapon) {
        // Stores method_46651(1) of the given stack; passing null throws NullPointerException.
        this.weapon = weapon.method_46651(1);
    }

    @Override
    public void method_5773() {
        // The server removes the fireball once field_6012 exceeds 3600; otherwise it ticks
        // normally.
        if (!this.method_37908().method_8608() && this.field_6012 > 20 * 60 * 3) {
            this.method_31472();
        } else {
            super.method_5773();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Base damage 5; any float returned by method_60120 replaces it.
            float damage = 5;

            class_1297 entity = entityHitResult.method_17782();
            class_1297 attacker = this.method_24921();
            class_1282 damageSource = this.method_48923().method_48804(this, attacker);
            if (this.method_59958() != null) {
                damage = class_1890.method_60120(serverWorld, this.method_59958(), entity, damageSource, damage);
            }

            // Follow-up calls run only when method_64397 returns true.
            if (entity.method_64397(serverWorld, damageSource, damage)) {
                entity.method_5639(5.0F);
                class_1890.method_60107(serverWorld, entity, damageSource);
            }
        }

    }

    @Nullable
    public class_1799 method_59958() {
        return this.weapon;
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        if (!(method_37908() instanceof class_3218 serverWorld)) {
            return;
        }

        class_1297 entity = this.method_24921();
        // Owners that are not class_1308, including a null owner, may always ignite; class_1308
        // owners need the field_19388 rule on.
        boolean mayIgnite = !(entity instanceof class_1308) || serverWorld.method_64395().method_8355(class_1928.field_19388);
        if (mayIgnite) {
            // Steps one position from the hit block toward method_17780, so the target is the
            // neighbour rather than the block that was hit.
            class_2338 blockPos = blockHitResult.method_17777().method_10093(blockHitResult.method_17780());
            // The state is set only when method_22347 is true for that position.
            if (this.method_37908().method_22347(blockPos)) {
                this.method_37908().method_8501(blockPos, class_4770.method_24416(this.method_37908(), blockPos));
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // super.method_7488 runs first so its hit handling finishes before the server discards the
        // entity.
        if (!this.method_37908().field_9236) {
            this.method_31472();
        }
    }
}
