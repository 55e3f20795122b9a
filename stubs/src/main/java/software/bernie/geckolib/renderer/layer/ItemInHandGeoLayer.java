// Stand-in for GeckoLib's ItemInHandGeoLayer: only what this mod calls.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;

public class ItemInHandGeoLayer<T extends class_1309 & GeoAnimatable, O, R extends GeoRenderState> extends GeoRenderLayer<T, O, R> {
    protected final String rightHandBone;
    protected final String leftHandBone;

    public ItemInHandGeoLayer(GeoRenderer<T, O, R> renderer, String rightHandBone, String leftHandBone) {
        super(renderer);
        this.rightHandBone = rightHandBone;
        this.leftHandBone = leftHandBone;
    }

    /**
     * Empty here, unlike GeckoLib, where this renders the held stack at the given bone.
     */
    protected void renderStackForBone(class_4587 poseStack, GeoBone bone, class_1799 stack, class_811 displayContext, R renderState, class_4597 bufferSource, int packedLight, int packedOverlay) {
    }
}
