/*
 * Client-side renderer that draws a frame's held charm over its base; frames without a charm draw
 * nothing. Each draw pushes the matrix stack, moves to x 0.5, y 0.3, z 0.5 within the block,
 * scales by 1.5, renders the item, and pops again, so the transform does not reach later renders.
 */
package net.melnelin.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.block.entity.CharmFrameBlockEntity;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_811;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class CharmFrameBlockEntityRenderer implements class_827<CharmFrameBlockEntity> {
    private final class_5614.class_5615 ctx;

    public CharmFrameBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.ctx = ctx;
    }

    @Override
    public void method_3569(CharmFrameBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_243 cameraPos) {
        entity.heldCharm().ifPresent(item -> {
            matrices.method_22903();
            matrices.method_46416(0.5f, 0.3f, 0.5f);
            matrices.method_22905(1.5f, 1.5f, 1.5f);


            // The seed is the packed block position from method_10063 cast to int, which keeps
            // only its low 32 bits.
            this.ctx.method_43335().method_23178(
                    item,
                    class_811.field_4318,
                    light,
                    overlay,
                    matrices,
                    vertexConsumers,
                    entity.method_10997(),
                    (int) entity.method_11016().method_10063()
            );
            matrices.method_22909();
        });
    }
}
