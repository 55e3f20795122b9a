/*
 * Shared base for horde mobs. It takes a per-subclass experience value and replaces inherited
 * goals of type class_3763.class_3764 with a door-breaking goal. On a kill it heals by a fifth of
 * the victim's maximum health. ForestEntity builds on its attributes and passes through its
 * equipment filter, goal setup and spawn setup.
 */
package net.melnelin.entity.custom;

import java.util.HashSet;

import net.melnelin.entity.ai.HordlingBreakDoorGoal;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_3763;
import net.minecraft.class_4135;
import net.minecraft.class_5132;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.InstancedAnimatableInstanceCache;

public abstract class HordlingEntity extends class_3763 implements GeoEntity {

    private final AnimatableInstanceCache m_cache = new InstancedAnimatableInstanceCache(this);

    public HordlingEntity(class_1299<? extends HordlingEntity> entityType, class_1937 world, int nXP) {
        super(entityType, world);
        // nXP is stored in field_6194; ForestEntity passes 5.
        this.field_6194 = nXP;
    }

    public static class_5132.class_5133 HordeAttributes() {
        // Subclasses chain their own attribute values onto this builder.
        return class_1588.method_26828();
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Matches are gathered first and removed after the loop, so the goal collection is never
        // modified while it is being iterated.
        HashSet<class_1352> toRemove = new HashSet<>();
        for(class_4135 goal : this.field_6201.method_35115()) {
            if(goal.method_19058() instanceof class_3763.class_3764) {
                toRemove.add(goal.method_19058());
            }
        }
        toRemove.forEach(field_6201::method_6280);
        // Added at priority 1 with 6 and a predicate that accepts every input.
        this.field_6201.method_6277(1, new HordlingBreakDoorGoal(this, 6, __ -> true));
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // The navigation flag is set before the superclass spawn setup runs.
        this.method_5942().method_70687(true);
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        // A stack whose item is field_8539 is ignored, so the slot keeps its previous contents.
        if(stack.method_7909() != class_1802.field_8539) {
            super.method_5673(slot, stack);
        }
    }

    @Override
    public boolean method_5874(class_3218 world, class_1309 target) {
        // The sound plays on every call, even when no healing follows.
        this.method_5783(getConsumptionSound(), this.method_6107(), this.method_6017());

        if(this.method_6032() < this.method_6063()) {
            // Healing is one fifth of the target's method_6063 value, so a target with 20 gives 4.
            float rReplenish = target.method_6063() / 5.0f;
            // At 18 of 20, 18 + 4 reaches 20, so health is capped at the maximum and particles
            // burst above the head; at 10 of 20 health becomes 14 with no particles.
            if (this.method_6032() + rReplenish >= this.method_6063()) {
                this.method_6033(this.method_6063());
                ((class_3218) this.method_37908()).method_65096(class_2398.field_11211,
                        this.method_23317(), this.method_23318() + this.method_17682(), this.method_23321(),
                        10, 0.5, 0.5, 0.5, 0.1);
            } else {
                this.method_6033(method_6032() + rReplenish);
            }
        }

        // Returns true in every case, whether or not healing happened.
        return true;
    }
    @Nullable
    @Override
    protected class_3414 method_6002() {
        return HordeSoundEvents.HORDLING_DEATH_SOUND_EVENT;
    }
    protected class_3414 getConsumptionSound(){
        return HordeSoundEvents.HORDLING_OH_NUM_NUM_SOUND_EVENT;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return m_cache;
    }
}
