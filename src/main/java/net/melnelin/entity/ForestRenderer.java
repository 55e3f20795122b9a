/*
 * Client-side GeckoLib renderer for ForestEntity, built on the model that ModEntityRenderer.model
 * returns for "forest". The constructor adds one item-in-hand layer tied to the bone named by
 * MAIN_HAND_ATTACHMENT. Before that layer draws the held stack, it shifts the pose stack, so the
 * item appears offset from the bone instead of at its pivot.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.ForestEntity;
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

@Environment(EnvType.CLIENT)
public class ForestRenderer<T extends class_10017 & GeoRenderState> extends GeoEntityRenderer<ForestEntity, T> {
    /**
     * The model must contain a bone with exactly this name, or the layer has nowhere to attach the
     * held item.
     */
    private static final String MAIN_HAND_ATTACHMENT = "hand_item_attach";

    public ForestRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, ModEntityRenderer.model("forest"));

        addRenderLayer(new ItemInHandGeoLayer<ForestEntity, Void, T>(this, MAIN_HAND_ATTACHMENT, "") {
            @Override
            protected void renderStackForBone(class_4587 poseStack, GeoBone bone, class_1799 stack,
                    class_811 displayContext, T renderState, class_4597 bufferSource, int packedLight, int packedOverlay) {

                // Translates by 0.30 on x and 0.6 on y in the bone's space before delegating. The
                // superclass draws into this same pose stack, so these numbers move the rendered
                // item relative to the bone.
                poseStack.method_22904(0.30, 0.6, 0);

                super.renderStackForBone(poseStack, bone, stack, displayContext, renderState, bufferSource,
                        packedLight, packedOverlay);
            }
        });

    }

}
