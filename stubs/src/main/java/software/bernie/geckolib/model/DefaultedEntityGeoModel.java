// Stand-in for GeckoLib's DefaultedEntityGeoModel: only what this mod calls.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 assetSubpath;
    private final boolean turnsHead;

    public DefaultedEntityGeoModel(class_2960 assetSubpath) {
        this(assetSubpath, false);
    }

    public DefaultedEntityGeoModel(class_2960 assetSubpath, boolean turnsHead) {
        this.assetSubpath = assetSubpath;
        this.turnsHead = turnsHead;
    }

    public class_2960 getAssetSubpath() {
        return this.assetSubpath;
    }

    @Override
    public class_2960 getModelResource(GeoRenderState renderState) {
        return class_2960.method_60655(this.assetSubpath.method_12836(), "geckolib/models/entity/" + this.assetSubpath.method_12832() + ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(GeoRenderState renderState) {
        return class_2960.method_60655(this.assetSubpath.method_12836(), "textures/entity/" + this.assetSubpath.method_12832() + ".png");
    }

    @Override
    public class_2960 getAnimationResource(T animatable) {
        return class_2960.method_60655(this.assetSubpath.method_12836(), "geckolib/animations/entity/" + this.assetSubpath.method_12832() + ".animation.json");
    }

    @Override
    public void setCustomAnimations(AnimationState<T> animationState) {
        GeoBone head = getAnimationProcessor().getBone("head");
        if (this.turnsHead && head != null) {
            head.setRotX(animationState.getData(DataTickets.ENTITY_PITCH) * 0.017453292F);
            head.setRotY(animationState.getData(DataTickets.ENTITY_YAW) * 0.017453292F);
        }
    }
}
