// Stand-in for Minecraft's Sensor (class_4148): only what this mod calls.
package net.minecraft;

import java.util.Set;

public abstract class class_4148<E extends class_1309> {
    private static final class_4051 TARGET_PREDICATE = class_4051.method_36626().method_18418(16.0);
    private static final class_4051 ATTACKABLE_TARGET_PREDICATE = class_4051.method_36625().method_18418(16.0);
    private final int senseInterval;
    private long lastSenseTime;

    public class_4148() {
        this(20);
    }

    public class_4148(int senseInterval) {
        this.senseInterval = senseInterval;
        // The first sense comes half an interval in (10 ticks at the default 20), whereas the game
        // picks a random starting offset.
        this.lastSenseTime = senseInterval / 2;
    }

    public final void method_19100(class_3218 world, E entity) {
        if (--this.lastSenseTime <= 0L) {
            this.lastSenseTime = this.senseInterval;
            this.method_19101(world, entity);
        }
    }

    protected abstract void method_19101(class_3218 world, E entity);

    public abstract Set<class_4140<?>> method_19099();

    public static boolean method_30954(class_3218 world, class_1309 entity, class_1309 target) {
        return TARGET_PREDICATE.method_18419(world, entity, target);
    }

    public static boolean method_36982(class_3218 world, class_1309 entity, class_1309 target) {
        return ATTACKABLE_TARGET_PREDICATE.method_18419(world, entity, target);
    }
}
