package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.WimbliTheFrogEntity;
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
 * Renderer for {@link WimbliTheFrogEntity}: default model plus an item-in-hand
 * layer that renders the held item at the animated
 * {@code hand_item_attach} bone, shifted along its axes.
 */
@Environment(EnvType.CLIENT)
public class WimbliTheFrogRenderer<T extends class_10017 & GeoRenderState>
        extends GeoEntityRenderer<WimbliTheFrogEntity, T> {

    //The item-in-hand layer anchors on this attachment bone.
    private static final String MAIN_HAND_ATTACHMENT = "hand_item_attach";

    public WimbliTheFrogRenderer(class_5617.class_5618 renderManager) {
        // The wimbli_the_frog model must contain the hand_item_attach bone for the layer below to
        // place anything.
        super(renderManager, ModEntityRenderer.model("wimbli_the_frog"));

        //Held item: rendered at the animated hand bone with a fixed offset.
        addRenderLayer(new ItemInHandGeoLayer<WimbliTheFrogEntity, Void, T>(this, MAIN_HAND_ATTACHMENT, MAIN_HAND_ATTACHMENT) {
            @Override
            protected void renderStackForBone(class_4587 poseStack, GeoBone bone,
                                              class_1799 stack, class_811 displayContext,
                                              T renderState, class_4597 bufferSource,
                                              int packedLight, int packedOverlay) {
                // Applied before super, in the bone's frame and for every display context. The
                // item moves up 0.04 along y and 0.5 along negative z. Both offsets are fixed and
                // do not depend on the held stack.
                poseStack.method_22904(0.0D, 0.04D, -0.5D);
                super.renderStackForBone(poseStack, bone, stack, displayContext,
                        renderState, bufferSource, packedLight, packedOverlay);
            }
        });
    }
}
