/*
 * Holds one item stack for a charm frame, saved under the key HeldCharm through the view's
 * codec-based write and read. The update packet and the initial chunk data both carry the full
 * saved data, so clients receive the same stack. setCharm is the only way to change it and marks
 * the entity dirty so it gets saved.
 */
package net.melnelin.block.entity;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class CharmFrameBlockEntity extends class_2586 {
    private static final String HELD_CHARM_KEY = "HeldCharm";
    private class_1799 heldCharm = class_1799.field_8037;

    public CharmFrameBlockEntity(class_2338 pos, class_2680 state) {
        super(HordeBlockEntities.CHARM_FRAME_BLOCK_ENTITY, pos, state);
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        view.method_71468(HELD_CHARM_KEY, class_1799.field_49266, heldCharm);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // When nothing is read for the key, heldCharm keeps its current value (the empty stack for
        // a new entity) instead of being cleared.
        view.method_71426(HELD_CHARM_KEY, class_1799.field_49266).ifPresent(item -> this.heldCharm = item);
    }

    public class_1799 getHeldCharm() {
        return heldCharm;
    }

    /**
     * Same stack as getHeldCharm, but maps the empty stack to Optional.empty() so callers need no
     * emptiness check.
     */
    public Optional<class_1799> heldCharm() {
        return heldCharm.method_7960() ? Optional.empty() : Optional.of(heldCharm);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    /**
     * Sends everything method_11007 writes, so a client loading the chunk gets the held stack
     * rather than the default.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return method_58692(registries);
    }

    /**
     * Null is refused with a NullPointerException, so clearing means passing the empty stack; the
     * given stack is stored directly.
     */
    public void setCharm(class_1799 stack) {
        this.heldCharm = Objects.requireNonNull(stack, "Stack must not be null!");
        method_5431();
    }
}
