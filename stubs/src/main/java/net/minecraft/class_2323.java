// Stand-in for Minecraft's DoorBlock (class_2323): a door with its open property, for the world jobs place.
package net.minecraft;

public class class_2323 extends class_2248 {
    public class_2323(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(class_2741.field_12537, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12537);
    }

    @Override
    protected void method_9536(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        for (class_2338 half : new class_2338[] {pos.method_10084(), pos.method_10074()})
            if (world.method_8320(half).method_27852(this)) world.method_8650(half, false);
    }
}
