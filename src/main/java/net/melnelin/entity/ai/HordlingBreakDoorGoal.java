/*
 * Makes a mob break a closed door over a number of ticks, showing cracks to clients and making
 * nearby villagers call for help once it gives way. Starting needs the door-interaction base to
 * accept, the mob-griefing game rule to be on, the difficulty predicate to pass and the door to be
 * closed. Each tick advances breakProgress, sends the crack stage when it changes and breaks the
 * door when progress reaches the maximum. Stopping clears the cracks.
 */
package net.melnelin.entity.ai;

import java.util.function.Predicate;

import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1343;
import net.minecraft.class_1646;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_3419;

public class HordlingBreakDoorGoal extends class_1343 {
    /**
     * Lower bound on the ticks a break takes; smaller or unset maxProgress values are raised to
     * it.
     */
    private static final int MIN_MAX_PROGRESS = 240;
    private final Predicate<class_1267> difficultySufficientPredicate;
    protected int breakProgress;
    /**
     * -1 matches no real stage, so the first tick always sends one.
     */
    protected int prevBreakProgress = -1;
    /**
     * -1 means unset, which getMaxProgress turns into 240.
     */
    protected int maxProgress = -1;

    public HordlingBreakDoorGoal(class_1308 mob, Predicate<class_1267> difficultySufficientPredicate) {
        super(mob);
        this.difficultySufficientPredicate = difficultySufficientPredicate;
    }

    public HordlingBreakDoorGoal(class_1308 mob, int maxProgress, Predicate<class_1267> difficultySufficientPredicate) {
        this(mob, difficultySufficientPredicate);
        this.maxProgress = maxProgress;
    }

    protected int getMaxProgress() {
        // For example, a maxProgress of 100 gives 240, and 400 stays 400.
        return Math.max(MIN_MAX_PROGRESS, this.maxProgress);
    }

    @Override
    public boolean method_6264() {
        if (!super.method_6264()) {
            return false;
        }
        if (!method_64451(this.field_6413).method_64395().method_8355(class_1928.field_19388)) {
            return false;
        }
        return this.isDifficultySufficient(this.field_6413.method_37908().method_8407()) && !this.method_6256();
    }

    @Override
    public void method_6269() {
        super.method_6269();
        this.breakProgress = 0;
    }

    @Override
    public boolean method_6266() {
        // Keeps going only while progress has not passed the maximum, the door is still closed,
        // the mob is within 2 blocks of it and the difficulty still qualifies.
        return this.breakProgress <= this.getMaxProgress()
                && !this.method_6256()
                && this.field_6414.method_19769(this.field_6413.method_19538(), 2.0D)
                && this.isDifficultySufficient(this.field_6413.method_37908().method_8407());
    }

    @Override
    public void method_6270() {
        super.method_6270();
        // Stage -1 removes the cracks drawn under this mob's id.
        this.field_6413.method_37908().method_8517(this.field_6413.method_5628(), this.field_6414, -1);
    }

    @Override
    public void method_6268() {
        super.method_6268();
        // On about one tick in 20, plays a world event at the door and swings the mob's active
        // hand if it is not already swinging.
        if (this.field_6413.method_59922().method_43048(20) == 0) {
            this.field_6413.method_37908().method_20290(1019, this.field_6414, 0);
            if (!this.field_6413.field_6252) {
                this.field_6413.method_6104(this.field_6413.method_6058());
            }
        }

        ++this.breakProgress;
        // Maps progress to a stage from 0 to 10; for example, 120 of 240 ticks gives 5. A stage is
        // sent only when it changes.
        int stage = (int)((float)this.breakProgress / (float)this.getMaxProgress() * 10.0F);
        if (stage != this.prevBreakProgress) {
            this.field_6413.method_37908().method_8517(this.field_6413.method_5628(), this.field_6414, stage);
            this.prevBreakProgress = stage;
        }

        // Equality holds on a single tick only, because method_6266 ends the goal once progress
        // passes the maximum.
        if (this.breakProgress == this.getMaxProgress() && this.isDifficultySufficient(this.field_6413.method_37908().method_8407())) {
            class_1937 world = this.field_6413.method_37908();
            world.method_8650(this.field_6414, false);
            world.method_8396(this.field_6413, this.field_6414, HordeSoundEvents.HORDLING_DESTROYED_SOUND_EVENT.comp_349(), class_3419.field_15250, 1.0F, 1.0F);
            world.method_20290(1021, this.field_6414, 0);
            world.method_20290(2001, this.field_6414, class_2248.method_9507(world.method_8320(this.field_6414)));

            VillagersCallForHelp();
        }
    }

    /**
     * Plays the help sound at each living villager within 8 blocks of the mob's bounding box.
     */
    private void VillagersCallForHelp() {
        class_1937 world = this.field_6413.method_37908();
        world.method_8390(class_1646.class, this.field_6413.method_5829().method_1014(8.0D), class_1309::method_5805).forEach(villager -> {
            world.method_8396(villager, villager.method_24515(), HordeSoundEvents.VILLAGER_HELP_SOUND_EVENT, class_3419.field_15250, 1.0F, 1.0F);
        });
    }

    private boolean isDifficultySufficient(class_1267 difficulty) {
        return this.difficultySufficientPredicate.test(difficulty);
    }
}
