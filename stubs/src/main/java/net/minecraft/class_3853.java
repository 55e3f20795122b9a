// Stand-in for Minecraft's TradeOffers (class_3853): only what this mod calls.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public class class_3853 {
    /**
     * Left empty in this stub, so no profession has any trades; vanilla fills this map with every
     * profession's trades by level.
     */
    public static final Map<class_5321<class_3852>, Int2ObjectMap<class_1652[]>> field_15431 = new HashMap<>();

    public interface class_1652 {
        @Nullable
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }

    public static class class_1654 implements class_1652 {
        private final int price;
        private final class_6862<class_3195> structure;
        private final String nameKey;
        private final class_6880<class_20> decoration;
        private final int maxUses;
        private final int experience;

        public class_1654(int price, class_6862<class_3195> structure, String nameKey, class_6880<class_20> decoration, int maxUses, int experience) {
            this.price = price;
            this.structure = structure;
            this.nameKey = nameKey;
            this.decoration = decoration;
            this.maxUses = maxUses;
            this.experience = experience;
        }

        @Nullable
        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            if (!(entity.method_37908() instanceof class_3218 world)) return null;
            class_2338 pos = world.locateStructure(structure, entity.method_24515(), 100);
            if (pos == null) return null;
            // Unlike vanilla, the map is a bare filled-map item with only a name, with no map data
            // and no structure marker, so the decoration is never drawn.
            class_1799 map = new class_1799(class_1802.FILLED_MAP);
            map.method_57379(class_9334.ITEM_NAME, class_2561.method_43471(nameKey));
            return new class_1914(new class_9306(class_1802.field_8687, price), Optional.of(new class_9306(class_1802.COMPASS)), map, maxUses, experience, 0.2F);
        }
    }
}
