// Stand-in for Minecraft's EntityType (class_1299): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Registers a fixed set of entity types through a builder that keeps only the factory, spawn
 * group, size and tracking range; the game's builder also carries flags such as fire immunity and
 * whether the type can be summoned, and none of those exist here.
 */
public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    public static final class_1299<class_1303> EXPERIENCE_ORB = register("experience_orb", class_1300.<class_1303>method_5903(class_1303::new, class_1311.field_17715).method_17687(0.5F, 0.5F));
    public static final class_1299<class_1542> ITEM = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_27299(6));
    /**
     * This factory builds an anonymous subclass of class_1665, not the game's own arrow class.
     */
    public static final class_1299<class_1665> ARROW = register("arrow", class_1300.<class_1665>method_5903((t, w) -> new class_1665(t, w) {}, class_1311.field_17715).method_17687(0.5F, 0.5F).method_27299(4));
    public static final class_1299<class_1680> SNOWBALL = register("snowball", class_1300.<class_1680>method_5903(class_1680::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_27299(4));
    public static final class_1299<class_1677> SMALL_FIREBALL = register("small_fireball", class_1300.<class_1677>method_5903(class_1677::new, class_1311.field_17715).method_17687(0.3125F, 0.3125F).method_27299(4));
    public static final class_1299<class_1687> WITHER_SKULL = register("wither_skull", class_1300.<class_1687>method_5903(class_1687::new, class_1311.field_17715).method_17687(0.3125F, 0.3125F).method_27299(4));
    public static final class_1299<class_1646> field_6077 = register("villager", class_1300.method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6F, 1.95F).method_27299(10));
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903((t, w) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_27299(32));
    /**
     * This factory builds an anonymous subclass of class_1427 rather than the game's iron golem
     * class, and the type is declared over class_1427.
     */
    public static final class_1299<class_1427> field_6147 = register("iron_golem", class_1300.<class_1427>method_5903((t, w) -> new class_1427(t, w) {}, class_1311.field_17715).method_17687(1.4F, 2.7F).method_27299(10));
    public static final class_1299<class_1430> field_6085 = register("cow", class_1300.<class_1430>method_5903(class_1430::new, class_1311.field_6294).method_17687(0.9F, 1.4F).method_27299(10));
    /**
     * The cat factory always gives null, so calling method_5883 on this type makes no entity,
     * unlike the game, where it creates a cat.
     */
    public static final class_1299<class_1429> field_16281 = register("cat", class_1300.<class_1429>method_5903((t, w) -> null, class_1311.field_6294).method_17687(0.6F, 0.7F).method_27299(8));
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width, height;
    private final int maxTrackingRange;
    private final String translationKey;

    class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, int maxTrackingRange, String translationKey) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.maxTrackingRange = maxTrackingRange;
        this.translationKey = translationKey;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }

    @Nullable
    public T method_5883(class_1937 world, class_3730 reason) { return factory.create(this, world); }

    public boolean method_20210(class_6862<class_1299<?>> tag) { return class_7923.field_41177.method_47983(this).method_40220(tag); }

    public class_1311 method_5891() { return spawnGroup; }

    public float method_17685() { return width; }

    public float method_17686() { return height; }

    public int method_18387() { return maxTrackingRange; }

    public String method_5882() { return translationKey; }

    public class_2561 method_5897() { return class_2561.method_43471(translationKey); }

    @Override
    public String toString() { return translationKey; }

    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        @Nullable
        T create(class_1299 type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F, height = 1.8F;
        private int maxTrackingRange = 5;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.maxTrackingRange = maxTrackingRange;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, spawnGroup, width, height, maxTrackingRange, key.method_29177().method_48747("entity"));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T method_31796(class_1297 entity) {
        return entity.method_5864() == this ? (T) entity : null;
    }

    @Override
    public Class<? extends class_1297> method_31794() {
        return class_1297.class;
    }
}
