// Stand-in for Minecraft's BlockState (class_2680): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class class_2680 {
    private final class_2248 owner;
    private final Map<class_2769<?>, Comparable<?>> entries;

    public class_2680(class_2248 owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    public class_2248 method_26204() {
        return owner;
    }

    public Map<class_2769<?>, Comparable<?>> getEntries() {
        return entries;
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return method_28500(property).orElseThrow(() -> new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner));
    }

    public <T extends Comparable<T>> Optional<T> method_28500(class_2769<T> property) {
        return Optional.ofNullable(entries.get(property)).map(property.getType()::cast);
    }

    public boolean contains(class_2769<?> property) {
        return entries.containsKey(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(entries);
        changed.put(property, value);
        return owner.method_9595().lookup(changed);
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return class_7923.field_41175.method_47983(owner).method_40220(tag);
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public boolean method_26215() {
        return owner.settings.air;
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return owner.method_9558(this, world, pos);
    }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
        return owner.method_9530(this, world, pos, class_3726.method_16194());
    }

    public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
        return owner.method_9549(this, world, pos, context);
    }

    public class_265 method_26220(class_1922 world, class_2338 pos) {
        return owner.method_9549(this, world, pos, class_3726.method_16194());
    }

    public boolean method_26212(class_1922 world, class_2338 pos) {
        // A shape counts as a full cube here only when it is the very object returned by
        // class_259.method_1077(), and method_26228 below uses the same identity test; the real
        // BlockState checks what the shape covers, so an equal full cube built separately passes
        // there but fails here.
        return owner.settings.opaque && method_26220(world, pos) == class_259.method_1077();
    }

    public boolean method_26228(class_1922 world, class_2338 pos) {
        return method_51366() && method_26220(world, pos) == class_259.method_1077();
    }

    public boolean method_51366() {
        return owner.settings.collidable && !method_26215();
    }

    public class_3610 method_26227() {
        return owner.method_9545(this);
    }

    public boolean method_26229() {
        return owner.method_9542(this);
    }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
        owner.method_9514(this, world, pos, random);
    }

    public boolean hasBlockEntity() {
        return owner instanceof class_2343;
    }

    public class_1269 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return owner.method_55765(stack, this, world, hit.method_17777(), player, hand, hit);
    }

    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
        return owner.method_55766(this, world, hit.method_17777(), player, hit);
    }

    public boolean onSyncedBlockEvent(class_1937 world, class_2338 pos, int type, int data) {
        return owner.method_9592(this, world, pos, type, data);
    }

    @Override
    public String toString() {
        String props = entries.entrySet().stream().map(e -> e.getKey().getName() + "=" + name(e.getKey(), e.getValue())).collect(Collectors.joining(","));
        return "Block{" + class_7923.field_41175.method_10221(owner) + "}" + (props.isEmpty() ? "" : "[" + props + "]");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(class_2769<T> property, Comparable<?> value) {
        return property.name((T) value);
    }
}
