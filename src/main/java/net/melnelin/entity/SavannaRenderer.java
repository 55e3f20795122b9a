package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.SavannaEntity;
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
 * Custom renderer for {@link SavannaEntity}: default savanna model plus an
 * item-in-hand layer that renders the held item at the animated
 * {@code hand_item_attach} bone, shifted down slightly.
 */
@Environment(EnvType.CLIENT)
public class SavannaRenderer<T extends class_10017 & GeoRenderState>
        extends GeoEntityRenderer<SavannaEntity, T> {

    /**
     * Must match a bone name in the savanna model. It is passed as both bone arguments of the
     * layer below.
     */
    private static final String MAIN_HAND_ATTACHMENT = "hand_item_attach";

    public SavannaRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, ModEntityRenderer.model("savanna"));

        //Held item: rendered at the animated hand bone and shifted down.
        addRenderLayer(new ItemInHandGeoLayer<SavannaEntity, Void, T>(this, MAIN_HAND_ATTACHMENT, MAIN_HAND_ATTACHMENT) {
            @Override
            protected void renderStackForBone(class_4587 poseStack, GeoBone bone,
                                              class_1799 stack, class_811 displayContext,
                                              T renderState, class_4597 bufferSource,
                                              int packedLight, int packedOverlay) {
                // The shift is applied before super, so the 0.1 move down is in the bone's frame.
                // It applies in every display context.
                poseStack.method_22904(0.0D, -0.1D, 0.0D);
                super.renderStackForBone(poseStack, bone, stack, displayContext,
                        renderState, bufferSource, packedLight, packedOverlay);
            }
        });
    }
}
