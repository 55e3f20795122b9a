// Stand-in for Minecraft's DamageSources (class_8109): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
    }

    public class_1282 create(class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282(registry.method_46747(key), source, attacker);
    }

    /**
     * A new source is built on every call, while Minecraft's DamageSources builds the generic
     * source once in its constructor and returns that same object.
     */
    public class_1282 method_48830() { return create(class_8111.GENERIC, null, null); }

    public class_1282 genericKill() { return create(class_8111.GENERIC_KILL, null, null); }

    public class_1282 method_48812(class_1309 attacker) { return create(class_8111.MOB_ATTACK, attacker, attacker); }

    public class_1282 method_48802(class_1657 attacker) { return create(class_8111.PLAYER_ATTACK, attacker, attacker); }

    public class_1282 method_48804(class_1297 fireball, @Nullable class_1297 attacker) {
        return create(attacker == null ? class_8111.UNATTRIBUTED_FIREBALL : class_8111.FIREBALL, fireball, attacker);
    }

    public class_1282 method_48811(class_1297 source, @Nullable class_1297 attacker) { return create(class_8111.THROWN, source, attacker); }

    public class_1282 method_48815(class_1297 source, @Nullable class_1297 attacker) { return create(class_8111.INDIRECT_MAGIC, source, attacker); }

    public class_1282 method_48807(@Nullable class_1297 source, @Nullable class_1297 attacker) {
        return create(attacker != null && source != null ? class_8111.PLAYER_EXPLOSION : class_8111.EXPLOSION, source, attacker);
    }

    public class_1282 sonicBoom(class_1297 attacker) { return create(class_8111.field_42333, attacker, attacker); }

    public class_1282 witherSkull(class_1687 source, @Nullable class_1297 attacker) { return create(class_8111.WITHER_SKULL, source, attacker); }
}
