// Stand-in for Minecraft's SoundEvents (class_3417): only what this mod calls.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14600 = register("entity.arrow.shoot");
    public static final class_3414 field_14627 = register("entity.experience_orb.pickup");
    public static final class_3414 field_14633 = register("entity.skeleton.shoot");
    public static final class_3414 field_14709 = register("entity.player.levelup");
    public static final class_3414 field_14815 = register("entity.villager.yes");
    public static final class_3414 field_14785 = register("block.anvil.place");
    public static final class_3414 field_14792 = register("entity.wither.spawn");
    public static final class_3414 field_14873 = register("entity.snowball.throw");
    public static final class_3414 field_14879 = register("entity.enderman.teleport");
    public static final class_3414 field_15013 = register("item.firecharge.use");
    public static final class_6880.class_6883<class_3414> field_15152 = registerReference("entity.generic.explode");
    public static final class_3414 field_15195 = register("ui.toast.challenge_complete");
    public static final class_3414 field_20680 = register("entity.villager.work_toolsmith");
    public static final class_3414 field_21077 = register("entity.iron_golem.repair");
    public static final class_3414 field_23116 = register("block.respawn_anchor.charge");
    public static final class_6880.class_6883<class_3414> field_23117 = registerReference("block.respawn_anchor.deplete");

    private static class_3414 register(String id) {
        return registerReference(id).comp_349();
    }

    private static class_6880.class_6883<class_3414> registerReference(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        return class_2378.method_47985(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}
