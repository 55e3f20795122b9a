// Stand-in for Minecraft's MemoryModuleType (class_4140): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;

public class class_4140<U> {
    public static final class_4140<Void> field_18437 = register("dummy");
    public static final class_4140<class_4208> field_18439 = register("job_site");
    public static final class_4140<class_4208> field_18440 = register("meeting_point");
    public static final class_4140<List<class_1309>> field_18441 = register("mobs");
    public static final class_4140<class_6670> field_18442 = register("visible_mobs");
    public static final class_4140<class_4142> field_18445 = register("walk_target");
    public static final class_4140<class_4115> field_18446 = register("look_target");
    public static final class_4140<class_1309> field_18453 = register("nearest_hostile");
    public static final class_4140<Long> field_19293 = register("cant_reach_walk_target_since");
    public static final class_4140<class_1542> field_22332 = register("nearest_visible_wanted_item");
    public static final class_4140<class_1309> field_22355 = register("attack_target");
    public static final class_4140<Boolean> field_22475 = register("attack_cooling_down");
    public static final class_4140<class_1309> field_30243 = register("nearest_attackable");
    private final Optional<Codec<U>> codec;

    public class_4140(Optional<Codec<U>> codec) {
        this.codec = codec;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41129.method_10221(this));
    }

    /**
     * Registers every type without a codec, so none of these memories is saved; in the game,
     * job_site and meeting_point carry a position codec and persist.
     */
    private static <U> class_4140<U> register(String id) {
        return class_2378.method_10226(class_7923.field_41129, id, new class_4140<U>(Optional.empty()));
    }
}
