// Stand-in for Minecraft's TargetUtil (class_4215): only what this mod calls.
package net.minecraft;

public class class_4215 {
    public static boolean method_24565(class_1309 source, class_1309 target) {
        return source.method_18868().method_18904(class_4140.field_18442).map(cache -> cache.method_38972(target)).orElse(false);
    }

    public static boolean method_25940(class_1308 mob, class_1309 target, int rangedWeaponReachReduction) {
        if (mob.method_6047().method_7909() instanceof class_1811 weapon && mob.method_25938(weapon)) {
            return target.method_24516(mob, weapon.method_24792() - rangedWeaponReachReduction);
        }
        return mob.method_42150(target);
    }
}
