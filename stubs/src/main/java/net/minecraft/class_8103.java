// Stand-in for Minecraft's DamageTypeTags (class_8103): only what this mod calls.
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_8110> field_42242 = of("bypasses_invulnerability");

    private static class_6862<class_8110> of(String id) {
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_60656(id));
    }
}
