// Stand-in for Minecraft's PanicTask (class_4113): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_4113 extends class_4097<class_1646> {
    public class_4113() {
        super(ImmutableMap.of());
    }

    @Override
    protected boolean method_18927(class_3218 world, class_1646 entity, long time) {
        // In the game, being hurt also sets off panic; here only a nearby hostile counts.
        return entity.method_18868().method_18896(class_4140.field_18453);
    }

    @Override
    protected boolean method_18919(class_3218 world, class_1646 entity) {
        return this.method_18927(world, entity, 0L);
    }

    @Override
    protected void method_18920(class_3218 world, class_1646 entity, long time) {
        entity.method_18868().method_18875(class_4140.field_18445);
        entity.method_18868().method_18875(class_4140.field_18446);
    }
}
