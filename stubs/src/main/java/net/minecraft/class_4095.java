// Stand-in for Minecraft's Brain (class_4095): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import org.jetbrains.annotations.Nullable;

public class class_4095<E extends class_1309> {
    private final Map<class_4140<?>, Optional<? extends class_4831<?>>> field_18322 = new HashMap<>();
    private final Map<class_4149<? extends class_4148<? super E>>, class_4148<? super E>> field_18323 = new LinkedHashMap<>();
    private final Map<Integer, Map<class_4168, Set<class_7893<? super E>>>> field_18324 = new TreeMap<>();
    private class_4170 field_18325 = class_4170.field_18603;
    private final Map<class_4168, Set<Pair<class_4140<?>, class_4141>>> field_18326 = new HashMap<>();
    private final Map<class_4168, Set<class_4140<?>>> field_22282 = new HashMap<>();
    private Set<class_4168> field_18327 = new HashSet<>();
    private final Set<class_4168> field_18328 = new HashSet<>();
    private class_4168 field_18329 = class_4168.field_18595;
    private long field_18330 = -9999L;

    public class_4095(Collection<? extends class_4140<?>> memories, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
        for (class_4140<?> memory : memories) {
            this.field_18322.put(memory, Optional.empty());
        }
        for (class_4149<? extends class_4148<? super E>> sensorType : sensors) {
            this.field_18323.put(sensorType, sensorType.method_19102());
        }
        for (class_4148<? super E> sensor : this.field_18323.values()) {
            for (class_4140<?> memory : sensor.method_19099()) {
                this.field_18322.put(memory, Optional.empty());
            }
        }
    }

    public static <E extends class_1309> class_5303<E> method_28311(Collection<? extends class_4140<?>> memoryModules, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
        return new class_5303<>(memoryModules, sensors);
    }

    public Map<class_4140<?>, Optional<? extends class_4831<?>>> method_35058() {
        return this.field_18322;
    }

    public boolean method_18896(class_4140<?> type) {
        return this.method_18876(type, class_4141.field_18456);
    }

    public <U> void method_18875(class_4140<U> type) {
        this.method_18879(type, Optional.empty());
    }

    public <U> void method_18878(class_4140<U> type, @Nullable U value) {
        this.method_18879(type, Optional.ofNullable(value));
    }

    public <U> void method_18882(class_4140<U> type, U value, long expiry) {
        this.method_24535(type, Optional.of(class_4831.method_24636(value, expiry)));
    }

    public <U> void method_18879(class_4140<U> type, Optional<? extends U> value) {
        this.method_24535(type, value.map(class_4831::method_28355));
    }

    <U> void method_24535(class_4140<U> type, Optional<? extends class_4831<?>> memory) {
        if (this.field_18322.containsKey(type)) {
            if (memory.isPresent() && memory.get().method_24637() instanceof Collection<?> collection && collection.isEmpty()) {
                this.field_18322.put(type, Optional.empty());
            } else {
                this.field_18322.put(type, memory);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_18904(class_4140<U> type) {
        Optional<? extends class_4831<?>> memory = this.field_18322.get(type);
        if (memory == null) {
            throw new IllegalStateException("Unregistered memory fetched: " + type);
        }
        return memory.map(value -> (U) value.method_24637());
    }

    public boolean method_18876(class_4140<?> type, class_4141 state) {
        Optional<? extends class_4831<?>> memory = this.field_18322.get(type);
        return memory != null && (state == class_4141.field_18458
                || state == class_4141.field_18456 && memory.isPresent()
                || state == class_4141.field_18457 && memory.isEmpty());
    }

    public void method_18884(class_4170 schedule) {
        this.field_18325 = schedule;
    }

    public void method_18890(Set<class_4168> coreActivities) {
        this.field_18327 = coreActivities;
    }

    public void method_24526(class_4168 activity) {
        this.resetPossibleActivities(this.canDoActivity(activity) ? activity : this.field_18329);
    }

    public void method_18871(long timeOfDay, long time) {
        if (time - this.field_18330 > 20L) {
            this.field_18330 = time;
            class_4168 activity = this.field_18325.method_19918((int) (timeOfDay % 24000L));
            if (!this.field_18328.contains(activity)) {
                this.method_24526(activity);
            }
        }
    }

    public void method_18897(class_4168 activity) {
        this.field_18329 = activity;
    }

    public void method_18881(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> indexedTasks) {
        this.method_24530(activity, indexedTasks, ImmutableSet.of(), new HashSet<>());
    }

    public void method_24529(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> indexedTasks, Set<Pair<class_4140<?>, class_4141>> requiredMemories) {
        this.method_24530(activity, indexedTasks, requiredMemories, new HashSet<>());
    }

    public void method_24530(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> indexedTasks, Set<Pair<class_4140<?>, class_4141>> requiredMemories, Set<class_4140<?>> forgettingMemories) {
        this.field_18326.put(activity, requiredMemories);
        if (!forgettingMemories.isEmpty()) {
            this.field_22282.put(activity, forgettingMemories);
        }
        for (Pair<Integer, ? extends class_7893<? super E>> pair : indexedTasks) {
            this.field_18324.computeIfAbsent(pair.getFirst(), priority -> new HashMap<>())
                    .computeIfAbsent(activity, key -> new LinkedHashSet<>())
                    .add(pair.getSecond());
        }
    }

    public List<class_7893<? super E>> method_27074() {
        List<class_7893<? super E>> running = new ArrayList<>();
        for (Map<class_4168, Set<class_7893<? super E>>> byActivity : this.field_18324.values()) {
            for (Set<class_7893<? super E>> tasks : byActivity.values()) {
                for (class_7893<? super E> task : tasks) {
                    if (task.method_18921() == class_4097.class_4098.field_18338) {
                        running.add(task);
                    }
                }
            }
        }
        return running;
    }

    public void method_18900(class_3218 world, E entity) {
        long time = world.method_8510();
        for (class_7893<? super E> task : this.method_27074()) {
            task.method_18925(world, entity, time);
        }
    }

    public void method_19542(class_3218 world, E entity) {
        this.tickMemories();
        for (class_4148<? super E> sensor : this.field_18323.values()) {
            sensor.method_19100(world, entity);
        }
        long time = world.method_8510();
        for (Map<class_4168, Set<class_7893<? super E>>> byActivity : this.field_18324.values()) {
            for (Map.Entry<class_4168, Set<class_7893<? super E>>> entry : byActivity.entrySet()) {
                if (this.field_18328.contains(entry.getKey())) {
                    for (class_7893<? super E> task : List.copyOf(entry.getValue())) {
                        if (task.method_18921() == class_4097.class_4098.field_18337) {
                            task.method_18922(world, entity, time);
                        }
                    }
                }
            }
        }
        for (class_7893<? super E> task : this.method_27074()) {
            task.method_18923(world, entity, time);
        }
    }

    public class_4095<E> method_18911() {
        class_4095<E> brain = new class_4095<>(this.field_18322.keySet(), this.field_18323.keySet());
        this.field_18322.forEach((type, memory) -> {
            if (memory.isPresent()) {
                brain.field_18322.put(type, memory);
            }
        });
        return brain;
    }

    private void tickMemories() {
        for (Map.Entry<class_4140<?>, Optional<? extends class_4831<?>>> entry : this.field_18322.entrySet()) {
            if (entry.getValue().isPresent()) {
                class_4831<?> memory = entry.getValue().get();
                memory.method_24913();
                if (memory.method_24914()) {
                    entry.setValue(Optional.empty());
                }
            }
        }
    }

    private boolean canDoActivity(class_4168 activity) {
        if (!this.field_18326.containsKey(activity)) {
            return false;
        }
        for (Pair<class_4140<?>, class_4141> pair : this.field_18326.get(activity)) {
            if (!this.method_18876(pair.getFirst(), pair.getSecond())) {
                return false;
            }
        }
        return true;
    }

    private void resetPossibleActivities(class_4168 except) {
        if (!this.field_18328.contains(except)) {
            for (class_4168 activity : this.field_18328) {
                if (activity != except) {
                    for (class_4140<?> memory : this.field_22282.getOrDefault(activity, Set.of())) {
                        this.method_18875(memory);
                    }
                }
            }
            this.field_18328.clear();
            this.field_18328.addAll(this.field_18327);
            this.field_18328.add(except);
        }
    }

    public static final class class_5303<E extends class_1309> {
        private final Collection<? extends class_4140<?>> memoryModules;
        private final Collection<? extends class_4149<? extends class_4148<? super E>>> sensors;

        class_5303(Collection<? extends class_4140<?>> memoryModules, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
            this.memoryModules = memoryModules;
            this.sensors = sensors;
        }

        /**
         * Ignores the saved data and returns a brain whose memories are all empty; vanilla decodes
         * the stored memories from it.
         */
        public class_4095<E> method_28335(Dynamic<?> data) {
            return new class_4095<>(this.memoryModules, this.sensors);
        }
    }
}
