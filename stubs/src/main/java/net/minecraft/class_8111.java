// Stand-in for Minecraft's DamageTypes (class_8111): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_8111 {
    Map<class_5321<class_8110>, String> MESSAGES = new LinkedHashMap<>();
    class_5321<class_8110> GENERIC = of("generic", "generic");
    class_5321<class_8110> GENERIC_KILL = of("generic_kill", "genericKill");
    class_5321<class_8110> OUT_OF_WORLD = of("out_of_world", "outOfWorld");
    class_5321<class_8110> MOB_ATTACK = of("mob_attack", "mob");
    class_5321<class_8110> PLAYER_ATTACK = of("player_attack", "player");
    class_5321<class_8110> FIREBALL = of("fireball", "fireball");
    class_5321<class_8110> UNATTRIBUTED_FIREBALL = of("unattributed_fireball", "onFire");
    class_5321<class_8110> THROWN = of("thrown", "thrown");
    class_5321<class_8110> INDIRECT_MAGIC = of("indirect_magic", "indirectMagic");
    class_5321<class_8110> EXPLOSION = of("explosion", "explosion");
    class_5321<class_8110> PLAYER_EXPLOSION = of("player_explosion", "explosion.player");
    class_5321<class_8110> field_42333 = of("sonic_boom", "sonic_boom");
    class_5321<class_8110> WITHER_SKULL = of("wither_skull", "witherSkull");
    Object BOOTSTRAP = bootstrap();

    private static class_5321<class_8110> of(String id, String msgId) {
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id));
        MESSAGES.put(key, msgId);
        return key;
    }

    private static Object bootstrap() {
        // Each type gets exhaustion 0.1 and the living-non-player scaling, while Minecraft's
        // bootstrap sets these per type; explosions, for one, always scale with difficulty there.
        class_5455.registerDynamic(class_7924.field_42534, class_8110.field_42471, registry -> MESSAGES.forEach((key, msgId) -> registry.add(key, new class_8110(msgId, 0.1F))));
        return class_7924.field_42534;
    }
}
