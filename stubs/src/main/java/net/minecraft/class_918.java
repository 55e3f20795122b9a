// Stand-in for Minecraft's ItemRenderer (class_918): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
    private final List<ItemDraw> itemDraws = new ArrayList<>();

    public void method_23178(class_1799 stack, class_811 displayContext, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        // Only records the stack, context and pose, while Minecraft's item renderer actually draws
        // the item.
        this.itemDraws.add(new ItemDraw(stack, displayContext, matrices.peekMatrix()));
    }

    public List<ItemDraw> getItemDraws() {
        return this.itemDraws;
    }

    public record ItemDraw(class_1799 stack, class_811 displayContext, Matrix4f pose) {
    }
}
