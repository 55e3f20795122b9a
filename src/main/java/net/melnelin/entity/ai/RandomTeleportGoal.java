/*
 * Makes a ShamanEntity cast and then teleport to a random spot. The start check counts down a
 * cooldown, resets it and, if the actor is not casting, rolls a chance. Starting begins the cast.
 * Each tick sends entity status 46 and, once the cast has ended, attempts the teleport, ending the
 * goal only if the teleport succeeds.
 */
package net.melnelin.entity.ai;

import java.util.EnumSet;

import net.melnelin.entity.custom.ShamanEntity;
import net.minecraft.class_1352;

public class RandomTeleportGoal extends class_1352 {
    private final ShamanEntity actor;
    private final int chance;
    protected int cooldown;
    private boolean finished;

    public RandomTeleportGoal(ShamanEntity actor, int chance) {
        this.actor = actor;
        this.chance = chance;
        this.method_6265(EnumSet.allOf(class_1352.class_4134.class));
    }

    @Override
    public boolean method_6264() {
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }

        // The reset comes before the roll, so a failed roll still waits out the full cooldown.
        this.cooldown = method_38848(60);

        return !this.actor.isCasting() && this.actor.method_59922().method_43048(method_38848(this.chance)) == 0;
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
    public void method_6268() {
        this.actor.method_37908().method_8421(this.actor, (byte) 46);
        if (!this.actor.isCasting()) {
            // A failed teleport leaves finished false, so the next tick tries again.
            this.finished = this.actor.teleportRandomly();
        }
    }
}
