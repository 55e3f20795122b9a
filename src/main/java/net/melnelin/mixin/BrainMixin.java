/*
 * Extends the entity brain through ExtendedBrain with two accessors. One exposes the brain's task
 * table and the other copies memories from another brain into this one. Both reach the private
 * task map and the memory setter through shadows.
 */
package net.melnelin.mixin;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.melnelin.hooks.ExtendedBrain;
import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4168;
import net.minecraft.class_4831;
import net.minecraft.class_7893;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_4095.class)
public abstract class BrainMixin<E extends class_1309> implements ExtendedBrain<E> {
    @Final
    @Shadow private Map<Integer, Map<class_4168, Set<class_7893<? super E>>>> field_18324;

    @Shadow abstract <U> void method_24535(class_4140<U> memoryType, Optional<? extends class_4831<?>> memory);

    @Override
    public void melnelin$copyMemoriesFrom(class_4095<?> other) {
        // Passes each memory type, with its Optional value and including empty ones, from the
        // other brain into this brain's setter.
        other.method_35058().forEach(
                this::method_24535
        );
    }

    @Override
    public Map<Integer, Map<class_4168, Set<class_7893<? super E>>>> melnelin$getTasks() {
        // Returns the live nested map (Integer keys, then class_4168 keys, then task sets), not a
        // copy. Callers that change it change this brain's tasks.
        return field_18324;
    }
}
