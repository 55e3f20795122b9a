package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.ShamanEntity;
import net.minecraft.class_10017;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_811;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.layer.ItemInHandGeoLayer;

/**
 * Renderer for {@link ShamanEntity}: default shaman model plus an item-in-hand layer that draws
 * the staff the shaman is given on spawn at the animated {@code hand_item_attach} bone.
 */
@Environment(EnvType.CLIENT)
public class ShamanRenderer<T extends class_10017 & GeoRenderState> extends GeoEntityRenderer<ShamanEntity, T> {
    /**
     * Must match a bone name in the "shaman" model, or the staff is not drawn. It is passed as
     * both bone arguments of the layer below.
     */
    private static final String MAIN_HAND_ATTACHMENT = "hand_item_attach";

    public ShamanRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, ModEntityRenderer.model("shaman"));

        //Staff: rendered at the animated hand bone and raised so the shaman grips it below the head.
        addRenderLayer(new ItemInHandGeoLayer<ShamanEntity, Void, T>(this, MAIN_HAND_ATTACHMENT, MAIN_HAND_ATTACHMENT) {
            @Override
            protected void renderStackForBone(class_4587 poseStack, GeoBone bone, class_1799 stack,
                                              class_811 displayContext, T renderState,
                                              class_4597 bufferSource, int packedLight, int packedOverlay) {
                // The shift is applied before super, in the bone's frame and for every display
                // context.
                poseStack.method_22904(0.0D, 0.2D, 0.0D);
                super.renderStackForBone(poseStack, bone, stack, displayContext, renderState, bufferSource,
                        packedLight, packedOverlay);
            }
        });
    }
}
