// Stand-in for Minecraft's DamageSource (class_1282): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    private final class_6880<class_8110> type;
    @Nullable private final class_1297 source, attacker;

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    @Nullable
    public class_1297 method_5529() { return attacker; }

    @Nullable
    public class_1297 method_5526() { return source; }

    public boolean method_5530() { return attacker instanceof class_1657 player && player.method_31549().field_7477; }

    public boolean method_48789(class_6862<class_8110> tag) { return type.method_40220(tag); }

    public boolean method_49708(class_5321<class_8110> key) { return type.method_40225(key); }

    public class_8110 method_48792() { return type.comp_349(); }

    public class_6880<class_8110> method_48793() { return type; }

    @Override
    public String toString() { return "DamageSource (" + type.comp_349().msgId() + ")"; }
}
