// Stand-in for GeckoLib's GeoModel: only what this mod calls.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationProcessor;
import software.bernie.geckolib.animatable.processing.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();

    public abstract class_2960 getModelResource(GeoRenderState renderState);

    public abstract class_2960 getTextureResource(GeoRenderState renderState);

    public abstract class_2960 getAnimationResource(T animatable);

    public AnimationProcessor<T> getAnimationProcessor() {
        return this.processor;
    }

    public void addAdditionalStateData(T animatable, GeoRenderState renderState) {
    }

    public void setCustomAnimations(AnimationState<T> animationState) {
    }

    public void handleAnimations(T animatable, long instanceId, GeoRenderState renderState) {
        double tick = renderState.getGeckolibData(DataTickets.TICK);
        this.processor.tickAnimation(animatable, animatable.getAnimatableInstanceCache().getManagerForId(instanceId), renderState, tick);
        setCustomAnimations(new AnimationState<>(renderState, tick));
    }
}
