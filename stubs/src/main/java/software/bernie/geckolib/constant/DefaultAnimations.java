// Stand-in for GeckoLib's DefaultAnimations: only what this mod calls.
package software.bernie.geckolib.constant;

import net.minecraft.class_1309;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public final class DefaultAnimations {
    public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("misc.idle");
    public static final RawAnimation WALK = RawAnimation.begin().thenLoop("move.walk");
    public static final RawAnimation ATTACK_SWING = RawAnimation.begin().thenPlay("attack.swing");
    public static final RawAnimation ATTACK_BITE = RawAnimation.begin().thenPlay("attack.bite");
    public static final RawAnimation ATTACK_CAST = RawAnimation.begin().thenPlay("attack.cast");

    public static <T extends GeoAnimatable> AnimationController<T> genericIdleController() {
        return new AnimationController<>("Idle", 10, test -> test.setAndContinue(IDLE));
    }

    public static <T extends class_1309 & GeoAnimatable> AnimationController<T> genericAttackAnimation(RawAnimation attackAnimation) {
        return new AnimationController<>("Attack", 5, test -> {
            if (test.getDataOrDefault(DataTickets.SWINGING_ARM, false)) return test.setAndContinue(attackAnimation);
            test.controller().forceAnimationReset();
            return PlayState.STOP;
        });
    }
}
