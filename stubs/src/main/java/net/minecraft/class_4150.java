// Stand-in for Minecraft's VillagerHostilesSensor (class_4150): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_4150 extends class_6045<class_1309> {
    /**
     * Empty in this stub, so method_35148 is always false; Minecraft's sensor lists hostile entity
     * types with distances.
     */
    public static final ImmutableMap<class_1299<?>, Float> field_18473 = ImmutableMap.of();

    @Override
    protected boolean method_35148(class_3218 world, class_1309 entity, class_1309 target) {
        Float distance = field_18473.get(target.method_5864());
        return distance != null && target.method_5858(entity) <= distance * distance;
    }

    @Override
    protected class_4140<class_1309> method_35150() {
        return class_4140.field_18453;
    }
}
