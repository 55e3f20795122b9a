// Stand-in for GeckoLib's PerBoneRender: only what this mod calls.
package software.bernie.geckolib.renderer.base;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import software.bernie.geckolib.cache.object.GeoBone;

@FunctionalInterface
public interface PerBoneRender<R extends GeoRenderState> {
    void render(R renderState, class_4587 poseStack, GeoBone bone, class_1921 renderType, class_4597 bufferSource, int packedLight, int packedOverlay, int renderColor);
}
