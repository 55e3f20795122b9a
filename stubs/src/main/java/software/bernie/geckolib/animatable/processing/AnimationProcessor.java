// Stand-in for GeckoLib's AnimationProcessor: only what this mod calls.
package software.bernie.geckolib.animatable.processing;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public GeoBone getBone(String boneName) {
        return this.bones.get(boneName);
    }

    public Collection<GeoBone> getRegisteredBones() {
        return this.bones.values();
    }

    public void registerBone(GeoBone bone) {
        this.bones.put(bone.getName(), bone);
    }

    /**
     * Only calls each controller's process; unlike GeckoLib, it applies no keyframes to any bone.
     */
    public void tickAnimation(T animatable, AnimatableManager<T> manager, GeoRenderState renderState, double tick, Set<String> clips) {
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) controller.process(animatable, renderState, tick, clips);
    }
}
