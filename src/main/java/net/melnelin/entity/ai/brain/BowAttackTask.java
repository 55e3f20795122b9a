/*
 * Drives a bow-holding mob against the target in its attack-target memory: it raises the bow after
 * a cooldown, fires once the draw has lasted 20 ticks, and drops the draw if the target stays
 * unseen too long. Starting and continuing need a bow in hand, the caller's predicate and two
 * class_4215 checks on the target. The look target is rewritten every tick. Stopping lowers the
 * bow and resets the sight streak and cooldown, so each run starts fresh.
 */
package net.melnelin.entity.ai.brain;

import com.google.common.collect.ImmutableMap;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1603;
import net.minecraft.class_1675;
import net.minecraft.class_1753;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4102;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4215;

public class BowAttackTask<E extends class_1308 & class_1603> extends class_4097<E> {
    private static final int RUN_TIME = 1200;
    private final int attackInterval;
    private final Predicate<E> shouldRun;
    /**
     * Starts at -1 so the first pre-decrement gives -2, which already passes the <= 0 test and
     * lets the first draw begin at once.
     */
    private int cooldown = -1;
    /**
     * Signed streak: positive counts ticks in a row with the target seen, negative counts ticks in
     * a row without it.
     */
    private int targetSeeingTicker;

    public BowAttackTask(int attackInterval, Predicate<E> shouldRun) {
        super(
                ImmutableMap.of(
                        class_4140.field_18446,
                        class_4141.field_18458,
                        class_4140.field_22355,
                        class_4141.field_18456
                ),
                RUN_TIME
        );
        this.attackInterval = attackInterval;
        this.shouldRun = shouldRun;
    }

    private static class_1309 getAttackTarget(class_1309 entity) {
        // Precondition: the attack-target memory must hold a value, because the Optional is
        // unwrapped with get().
        return entity.method_18868().method_18904(class_4140.field_22355).get();
    }

    protected boolean method_18919(class_3218 serverWorld, E actor) {
        class_1309 target = getAttackTarget(actor);
        return actor.method_24518(class_1802.field_8102)
                && this.shouldRun.test(actor)
                && class_4215.method_24565(actor, target)
                && class_4215.method_25940(actor, target, 0);
    }

    protected boolean method_18927(class_3218 serverWorld, E actor, long time) {
        // Continuing re-checks that the memory is present and then repeats every start condition,
        // so losing the bow or failing the predicate ends the run.
        return actor.method_18868().method_18896(class_4140.field_22355) && this.method_18919(serverWorld, actor);
    }

    protected void method_18924(class_3218 serverWorld, E actor, long time) {
        class_1309 target = getAttackTarget(actor);
        this.setLookTarget(actor, target);
        this.tickState(actor, target);
    }

    protected void method_18926(class_3218 serverWorld, E actor, long time) {
        if (actor.method_6115()) {
            actor.method_6021();
        }

        this.targetSeeingTicker = 0;
        this.cooldown = -1;
    }

    private void tickState(E actor, class_1309 target) {
        boolean canSee = actor.method_5985().method_6369(target);
        // A change in visibility restarts the streak at zero before it is counted, e.g. a streak
        // of -30 becomes 0 and then 1 on the first tick the target is seen.
        if (canSee != this.targetSeeingTicker > 0) {
            this.targetSeeingTicker = 0;
        }

        if (canSee) {
            this.targetSeeingTicker++;
        } else {
            this.targetSeeingTicker--;
        }

        if (actor.method_6115()) {
            // While drawing, more than 60 unseen ticks in a row cancel the draw without a shot.
            if (!canSee && this.targetSeeingTicker < -60) {
                actor.method_6021();
            } else if (canSee) {
                int useTicks = actor.method_6048();
                if (useTicks >= 20) {
                    actor.method_6021();
                    actor.method_7105(target, class_1753.method_7722(useTicks));
                    class_1268 bowHand = class_1675.method_18812(actor, class_1802.field_8102);
                    actor.method_5998(bowHand)
                            .method_7956(1, (class_3218)actor.method_37908(), null, item -> actor.method_20235(item, bowHand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171));
                    // The next draw waits the constructor's interval, 20 ticks as the fight task
                    // list sets it.
                    this.cooldown = this.attackInterval;
                }
            }
        } else if (--this.cooldown <= 0 && this.targetSeeingTicker >= -60) {
            actor.method_6019(class_1675.method_18812(actor, class_1802.field_8102));
        }
    }

    private void setLookTarget(class_1308 entity, class_1309 target) {
        entity.method_18868().method_18878(class_4140.field_18446, new class_4102(target, true));
    }
}
