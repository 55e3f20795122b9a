// Stand-in for Minecraft's Angerable (class_5354): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Objects;
import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public interface class_5354 {
    int method_29507();

    void method_29514(int angerTime);

    @Nullable
    UUID method_29508();

    void method_29513(@Nullable UUID angryAt);

    void method_29509();

    @Nullable
    class_1309 method_5968();

    void method_5980(@Nullable class_1309 target);

    void method_6015(@Nullable class_1309 attacker);

    boolean method_18395(class_1309 target);

    default void method_29517(class_11372 view) {
        view.method_71465("AngerTime", method_29507());
        if (method_29508() != null) view.method_71468("AngryAt", Codec.STRING, method_29508().toString());
    }

    default void method_29512(class_1937 world, class_11368 view) {
        method_29514(view.method_71424("AngerTime", 0));
        if (world instanceof class_3218 serverWorld) {
            UUID uuid = view.method_71426("AngryAt", Codec.STRING).map(UUID::fromString).orElse(null);
            method_29513(uuid);
            // Only the target is restored from the saved entity here, while the game also records
            // that entity as the attacker.
            if (uuid != null && serverWorld.method_66347(uuid) instanceof class_1309 living) {
                if (living instanceof class_1308 || living instanceof class_1657) method_5980(living);
            }
        }
    }

    default void method_29510(class_3218 world, boolean angerPersistent) {
        class_1309 target = method_5968();
        UUID uuid = method_29508();
        if ((target == null || !target.method_5805()) && uuid != null && world.method_66347(uuid) instanceof class_1308) {
            method_29922();
            return;
        }
        if (target != null && !Objects.equals(uuid, target.method_5667())) {
            method_29513(target.method_5667());
            method_29509();
        }
        if (method_29507() > 0 && (target == null || target.method_5864() != class_1299.field_6097 || !angerPersistent)) {
            method_29514(method_29507() - 1);
            if (method_29507() == 0) method_29922();
        }
    }

    default boolean method_29515(class_1309 entity, class_3218 world) {
        // Universal anger toward players is not considered here, unlike the game, where a
        // universally angry mob may anger at any player it can target.
        return method_18395(entity) && entity.method_5667().equals(method_29508());
    }

    default void method_29922() {
        method_6015(null);
        method_29513(null);
        method_5980(null);
        method_29514(0);
    }
}
