// Stand-in for Minecraft's HoldTradeOffersTask (class_4130): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_4130 extends class_4097<class_1646> {
    public class_4130(int minRunTime, int maxRunTime) {
        super(ImmutableMap.of(), minRunTime, maxRunTime);
    }

    @Override
    protected boolean method_18919(class_3218 world, class_1646 entity) {
        return entity.method_5805() && entity.method_18009();
    }

    @Override
    protected boolean method_18927(class_3218 world, class_1646 entity, long time) {
        return this.method_18919(world, entity);
    }

    @Override
    protected void method_18924(class_3218 world, class_1646 entity, long time) {
        // Only halts navigation, whereas the game's task also shows trade offers in the villager's
        // hand.
        entity.method_5942().method_6340();
    }
}
