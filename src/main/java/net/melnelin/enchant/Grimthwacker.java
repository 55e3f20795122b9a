/*
 * Defines an enchantment whose damage hook adds a bonus only against the HORDLING entity group,
 * with fixed overrides for its other hooks.
 */
package net.melnelin.enchant;

import net.melnelin.entity.ModEntities;
import net.minecraft.class_1304;
import net.minecraft.class_1310;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class Grimthwacker extends class_1887 {

    public Grimthwacker()  {
        super(class_1887.class_1888.field_9090, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 1;
    }

    @Override
    public int method_8183() {
        return 5;
    }

    @Override
    public float method_8196(int level, class_1310 group) {
        // The group is matched by identity against the shared constant; at level 3 the bonus is
        // 9.0, and any other group gets 0.
        if (group == ModEntities.HORDLING){
            return level * 3f;
        }
        return 0;
    }
}
