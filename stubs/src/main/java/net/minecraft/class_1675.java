// Stand-in for Minecraft's ProjectileUtil (class_1675): only what this mod calls.
package net.minecraft;

public final class class_1675 {
    private class_1675() {}

    public static class_1268 method_18812(class_1309 entity, class_1792 item) {
        return entity.method_6047().method_31574(item) ? class_1268.field_5808 : class_1268.field_5810;
    }

    public static class_1665 method_18813(class_1309 entity, class_1799 stack, float damageModifier, class_1799 bow) {
        // Ignores both stacks and always makes a plain arrow, unlike the game.
        class_1665 arrow = new class_1665(class_1299.ARROW, entity, entity.method_37908()) {};
        arrow.method_7438(damageModifier * 2.0F + entity.method_59922().method_43059() * 0.25 + entity.method_37908().method_8407().method_5461() * 0.11F);
        return arrow;
    }
}
