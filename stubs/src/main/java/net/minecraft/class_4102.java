// Stand-in for Minecraft's EntityLookTarget (class_4102): only what this mod calls.
package net.minecraft;

public class class_4102 implements class_4115 {
    private final class_1297 entity;
    private final boolean useEyeHeight;

    public class_4102(class_1297 entity, boolean useEyeHeight) {
        this.entity = entity;
        this.useEyeHeight = useEyeHeight;
    }

    @Override
    public class_243 method_18991() {
        return this.useEyeHeight ? this.entity.method_33571() : this.entity.method_19538();
    }

    @Override
    public class_2338 method_18989() {
        return this.entity.method_24515();
    }

    @Override
    public boolean method_18990(class_1309 observer) {
        if (this.entity instanceof class_1309 living) {
            return living.method_5805() && observer.method_18868().method_18904(class_4140.field_18442).map(cache -> cache.method_38972(living)).orElse(false);
        }
        return true;
    }
}
