// Stand-in for GeckoLib's ItemArmorGeoLayer: only what this mod calls.
package software.bernie.geckolib.renderer.layer;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_630;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;

public class ItemArmorGeoLayer<T extends class_1309 & GeoAnimatable, O, R extends GeoRenderState> extends GeoRenderLayer<T, O, R> {
    /**
     * Context is ignored and nothing is drawn, unlike GeckoLib, which renders armor on the listed
     * bones.
     */
    public ItemArmorGeoLayer(GeoRenderer<T, O, R> renderer, class_5617.class_5618 context) {
        super(renderer);
    }

    protected List<RenderData> getRelevantBones(R renderState, BakedGeoModel model) {
        return List.of();
    }

    public record RenderData(String boneName, class_1304 slot, Function<class_572<?>, class_630> modelPartFactory) {
    }
}
