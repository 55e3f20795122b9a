// Stand-in for Minecraft's ParticleTypes (class_2398): only what this mod calls.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11221 = simple("explosion_emitter", true);
    public static final class_2400 field_11236 = simple("explosion", true);
    public static final class_2400 field_11211 = simple("happy_villager", false);
    public static final class_2400 field_11230 = simple("item_snowball", false);
    public static final class_2400 field_11239 = simple("lava", false);
    public static final class_2400 field_18305 = simple("landing_lava", false);
    /**
     * Supplies no codec, unlike the game's particle types, which must each define one.
     */
    public static final class_2396<class_2388> field_11217 = new class_2396<>(class_2960.method_60654("block"), false) {
    };

    private static class_2400 simple(String id, boolean alwaysShow) {
        return new class_2400(class_2960.method_60654(id), alwaysShow);
    }
}
