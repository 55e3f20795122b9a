// Stand-in for Minecraft's WalkTowardsNearestVisibleWantedItemTask (class_4815): only what this mod calls.
package net.minecraft;

public class class_4815 {
    public static class_7893<class_1309> method_46943(float speed, boolean requiresWalkTarget, int radius) {
        return class_7898.method_47224(context -> context.group(context.method_47235(class_4140.field_18446),
                        requiresWalkTarget ? context.method_47235(class_4140.field_18445) : context.method_47245(class_4140.field_18445),
                        context.method_47244(class_4140.field_22332))
                .apply(context, (lookTarget, walkTarget, wantedItem) -> (world, entity, time) -> {
                    class_1542 item = context.method_47243(wantedItem);
                    // This stub checks only range; Minecraft also requires no item-pickup cooldown
                    // memory and the item inside the world border.
                    if (!item.method_24516(entity, radius)) {
                        return false;
                    }
                    lookTarget.method_47249(new class_4102(item, true));
                    walkTarget.method_47249(new class_4142(new class_4102(item, false), speed, 0));
                    return true;
                }));
    }
}
