// Stand-in for Minecraft's MemoryQueryResult (class_7906): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public final class class_7906<V> {
    private final class_4095<?> brain;
    private final class_4140<V> type;

    class_7906(class_4095<?> brain, class_4140<V> type) {
        this.brain = brain;
        this.type = type;
    }

    Optional<V> value() {
        return this.brain.method_18904(this.type);
    }

    public void method_47249(V value) {
        this.brain.method_18879(this.type, Optional.ofNullable(value));
    }

    public void method_47250(V value, long expiry) {
        this.brain.method_18882(this.type, value, expiry);
    }

    public void method_47252() {
        this.brain.method_18875(this.type);
    }
}
