// Stand-in for GeckoLib's GeoModel: only what this mod calls.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationProcessor;
import software.bernie.geckolib.animatable.processing.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private final Map<class_2960, BakedGeoModel> bakedModels = new HashMap<>();
    private final Map<class_2960, Set<String>> animations = new HashMap<>();

    public abstract class_2960 getModelResource(GeoRenderState renderState);

    public abstract class_2960 getTextureResource(GeoRenderState renderState);

    public abstract class_2960 getAnimationResource(T animatable);

    public AnimationProcessor<T> getAnimationProcessor() {
        return this.processor;
    }

    /**
     * Unlike GeckoLib, which takes baked models from a cache filled on resource reload, this stub
     * parses the geometry JSON from the classpath on first request and caches it per model
     * instance; it keeps only bone names and which bones lack a parent, with no cubes or pivots.
     */
    public BakedGeoModel getBakedModel(class_2960 location) {
        return this.bakedModels.computeIfAbsent(location, id -> {
            List<GeoBone> topLevelBones = new ArrayList<>();
            for (JsonElement element : read(id).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
                GeoBone bone = new GeoBone(element.getAsJsonObject().get("name").getAsString());
                this.processor.registerBone(bone);
                if (!element.getAsJsonObject().has("parent")) topLevelBones.add(bone);
            }
            return new BakedGeoModel(topLevelBones);
        });
    }

    public void addAdditionalStateData(T animatable, GeoRenderState renderState) {
    }

    public void setCustomAnimations(AnimationState<T> animationState) {
    }

    public void handleAnimations(T animatable, long instanceId, GeoRenderState renderState) {
        double tick = renderState.getGeckolibData(DataTickets.TICK);
        Set<String> clips = this.animations.computeIfAbsent(getAnimationResource(animatable), id -> read(id).getAsJsonObject("animations").keySet());
        this.processor.tickAnimation(animatable, animatable.getAnimatableInstanceCache().getManagerForId(instanceId), renderState, tick, clips);
        setCustomAnimations(new AnimationState<>(renderState, tick));
    }

    private static JsonObject read(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/" + id.method_12832();
        try (InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Unable to find " + path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
