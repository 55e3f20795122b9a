// Stand-in for GeckoLib's GeoEntityRenderer: only what this mod calls.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * No render override here, so unlike GeckoLib's GeoEntityRenderer, which draws the baked model and
 * its layers, this stub draws none of the model and only fills the render state.
 */
public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState> extends class_897<T, R> implements GeoRenderer<T, Void, R> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T, Void, R>> renderLayers = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    @Override
    public List<GeoRenderLayer<T, Void, R>> getRenderLayers() {
        return this.renderLayers;
    }

    public GeoEntityRenderer<T, R> addRenderLayer(GeoRenderLayer<T, Void, R> renderLayer) {
        this.renderLayers.add(renderLayer);
        return this;
    }

    public float getMotionAnimThreshold(T animatable) {
        return 0.015F;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R createRenderState() {
        return (R) new EntityGeoRenderState();
    }

    @Override
    public void updateRenderState(T entity, R renderState, float partialTick) {
        this.model.getBakedModel(this.model.getModelResource(renderState));
        class_243 velocity = entity.method_18798();
        renderState.addGeckolibData(DataTickets.TICK, entity.getTick(entity) + partialTick);
        renderState.addGeckolibData(DataTickets.PARTIAL_TICK, partialTick);
        renderState.addGeckolibData(DataTickets.ENTITY_PITCH, entity.method_36455());
        renderState.addGeckolibData(DataTickets.ENTITY_YAW, entity.method_36454());
        renderState.addGeckolibData(DataTickets.IS_MOVING, (Math.abs(velocity.field_1352) + Math.abs(velocity.field_1350)) / 2 >= getMotionAnimThreshold(entity));
        renderState.addGeckolibData(DataTickets.SWINGING_ARM, entity instanceof class_1309 living && living.field_6252);
        for (GeoRenderLayer<T, Void, R> layer : this.renderLayers) layer.addRenderData(entity, null, renderState);
        this.model.addAdditionalStateData(entity, renderState);
        this.model.handleAnimations(entity, entity.method_5628(), renderState);
    }

    private static final class EntityGeoRenderState extends class_10017 implements GeoRenderState {
        private final Map<DataTicket<?>, Object> data = new HashMap<>();

        @Override
        public Map<DataTicket<?>, Object> getDataMap() {
            return this.data;
        }
    }
}
