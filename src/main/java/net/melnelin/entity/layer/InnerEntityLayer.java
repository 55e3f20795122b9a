/*
 * Renders one class_1297 at each model bone that has one, as a GeckoLib render layer.
 * addRenderData asks entityForBone for an entity for every registered bone and stores the non-null
 * pairs in the render state under a private DataTicket. addPerBoneRender reads them back and
 * registers one callback per pair, which draws that entity at its bone's transform through the
 * shared renderDispatcher. addPerBoneRender draws nothing unless addRenderData has filled the same
 * state.
 */
package net.melnelin.entity.layer;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_898;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;
import software.bernie.geckolib.renderer.base.PerBoneRender;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.RenderUtil;

@Environment(EnvType.CLIENT)
public class InnerEntityLayer<T extends GeoAnimatable, O, R extends GeoRenderState> extends GeoRenderLayer<T, O, R> {
    /**
     * Key for the bone/entity list built each frame; it is private, so only this layer writes or
     * reads it.
     */
    private static final DataTicket<BoneRenderData> INNER_ENTITIES_STATE = DataTicket.create("inner_entities_state", BoneRenderData.class);
    /**
     * Called once per registered bone in addRenderData; returning null means that bone carries no
     * entity.
     */
    protected final BiFunction<GeoBone, T, class_1297> entityForBone;
    protected final class_898 renderDispatcher;

    public InnerEntityLayer(GeoRenderer<T, O, R> entityRendererIn, class_898 renderDispatcher, BiFunction<GeoBone, T, class_1297> entityForBone) {
        super(entityRendererIn);
        this.renderDispatcher = renderDispatcher;
        this.entityForBone = entityForBone;
    }

    @Override
    public void addPerBoneRender(R renderState, BakedGeoModel model, BiConsumer<GeoBone, PerBoneRender<R>> consumer) {
        // Both checks are needed: the ticket may be absent, and addRenderData stores null when no
        // bone produced an entity.
        if (!renderState.hasGeckolibData(INNER_ENTITIES_STATE)) {
            return;
        }

        BoneRenderData innerEntities = renderState.getGeckolibData(INNER_ENTITIES_STATE);

        if (innerEntities == null) {
            return;
        }

        // Read once outside the loop and captured by every callback; requireNonNull makes a
        // missing partial tick fail here instead of inside drawing.
        final float partialTick = Objects.requireNonNull(renderState.getGeckolibData(DataTickets.PARTIAL_TICK));

        for (Pair<GeoBone, class_1297> bonePair : innerEntities.boneStatePairs) {
            // The callback runs later, when the bone is drawn, so it takes the entity from the
            // captured pair rather than from the animatable.
            consumer.accept(bonePair.getFirst(), (ignored, poseStack, bone, renderType, bufferSource, packedLight, packedOverlay, renderColor) -> {
                class_1297 entity = bonePair.getSecond();
                // Must stay paired with the method_22909 call at the end, so the bone transforms
                // apply only to this entity.
                poseStack.method_22903();

                RenderUtil.translateAndRotateMatrixForBone(poseStack, bone);

                // Shifts by minus half of method_17682, so a value of 2.0 moves the entity down by
                // 1.0; because this comes before the bone scale, the shift itself is not scaled.
                poseStack.method_46416(0, entity.method_17682() / 2 * -1, 0);
                RenderUtil.scaleMatrixForBone(poseStack, bone);

                // Passes zeros for the three position arguments because the pose stack already
                // holds the bone placement.
                this.renderDispatcher.method_62424(entity, 0, 0, 0, partialTick, poseStack, bufferSource, packedLight);
                poseStack.method_22909();
            });
        }
    }

    @Override
    public void addRenderData(T animatable, O relatedObject, R renderState) {
        // Stays null until some bone yields an entity, so a model with no matches stores null and
        // addPerBoneRender returns early.
        BoneRenderData boneRenderState = null;
        for (GeoBone registeredBone : this.getGeoModel().getAnimationProcessor().getRegisteredBones()) {
            class_1297 boneEntity = this.entityForBone.apply(registeredBone, animatable);
            if (boneEntity != null) {
                if (boneRenderState == null) boneRenderState = new BoneRenderData(new ArrayList<>());
                boneRenderState.boneStatePairs.add(Pair.of(registeredBone, boneEntity));
            }
        }
        // Stored even when null; addPerBoneRender treats null as nothing to draw.
        renderState.addGeckolibData(INNER_ENTITIES_STATE, boneRenderState);
    }

    /**
     * Holds a mutable list: addRenderData creates it with an ArrayList and appends to it in bone
     * order.
     */
    @Environment(EnvType.CLIENT)
    private record BoneRenderData(List<Pair<GeoBone, class_1297>> boneStatePairs) {}
}
