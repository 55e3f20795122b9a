/*
 * Lets a ShamanEntity heal wounded HordlingEntity allies after a cast. The start check counts down
 * a cooldown, rolls a chance and collects damaged, non-shaman hordlings into healTargets. Starting
 * begins the actor's cast. Each tick waits for the cast to end, then heals every living target
 * once and marks the goal finished, and stopping drops the list.
 */
package net.melnelin.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.melnelin.entity.custom.HordlingEntity;
import net.melnelin.entity.custom.ShamanEntity;
import net.minecraft.class_1352;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4051;

public class HealAlliesGoal extends class_1352 {
    /**
     * Accepts entities within 16 blocks that are not shamans and whose health differs from their
     * maximum, so allies at full health are skipped.
     */
    private final class_4051 allyPredicate = class_4051.method_36626().method_18418(16.0D).method_18420((target, world) -> {
        return !(target instanceof ShamanEntity)
                && target.method_6032() != target.method_6063();
    });
    private final ShamanEntity actor;
    private final int chance;
    private final int healInterval;
    protected int cooldown;
    private boolean finished;
    private List<HordlingEntity> healTargets;

    public HealAlliesGoal(ShamanEntity actor, int chance, int healInterval) {
        this.actor = actor;
        this.chance = chance;
        this.healInterval = healInterval;
        // Claims every control flag, so no other goal needing any of them runs alongside this one.
        this.method_6265(EnumSet.allOf(class_1352.class_4134.class));
    }

    @Override
    public boolean method_6264() {
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }


        // A running cast or a failed roll returns without resetting the cooldown, so the roll is
        // tried again on the next check.
        if (this.actor.isCasting() || !(actor.method_59922().method_43048(method_38848(this.chance)) == 0)) {
            return false;
        }

        this.cooldown = method_38848(this.healInterval);
        // Searches a box grown 16 blocks horizontally and 4 vertically; an empty result keeps the
        // goal from starting even though the cooldown was already reset.
        healTargets = method_64451(actor).method_64392(HordlingEntity.class, allyPredicate, actor, actor.method_5829().method_1009(16.0D, 4.0D, 16.0D));
        return !healTargets.isEmpty();
    }

    @Override
    public boolean method_6266() {
        return !this.finished;
    }

    @Override
    public void method_6269() {
        this.actor.startCasting();
        this.finished = false;
    }

    @Override
    public void method_6270() {
        this.healTargets = null;
    }

    @Override
    public void method_6268() {
        // Healing waits until the cast begun in method_6269 is no longer active.
        if (!this.actor.isCasting()) {
            for(HordlingEntity target:healTargets){
                if(target.method_5805()){
                    target.method_6025(8.0F);
                    // Particles appear above only those targets that the 8-point heal brought to
                    // full health.
                    if(target.method_6032() == target.method_6063()) {
                        ((class_3218)target.method_37908()).method_65096(class_2398.field_11211, target.method_23317(), target.method_23318() + target.method_17682(), target.method_23321(), 10, 0.5, 0.5, 0.5, 0.1);
                    }
                }
            }
            this.finished = true;
        }
    }
}
