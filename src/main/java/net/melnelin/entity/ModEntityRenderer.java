/*
 * Builds GeckoLib renderer factories and entity models for the "melnelin" namespace, for the
 * client only. The renderer presets return lambdas that create a fresh GeoEntityRenderer each time
 * the game calls them with a context, and may add layers or override render hooks. The model
 * presets subclass DefaultedEntityGeoModel and pose a named bone on each frame in
 * setCustomAnimations. animatedProjectileModel carries the entity's animating flag into the render
 * state with addAdditionalStateData, and setCustomAnimations reads it back from there. meteor
 * pairs meteorModel with a 180° turn of the pose stack.
 */
package net.melnelin.entity;

import java.util.function.BiFunction;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_9999;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/** Shared GeckoLib renderer presets. <T> is the entity, <R> the GeckoLib render-state
 *  of its renderer. */
@Environment(EnvType.CLIENT)
public class ModEntityRenderer {

    /** {@link #geo} renderer for the entity's default geo model, with extra layers. */
    @SafeVarargs
    public static <T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState>
            class_5617<T> geo(String name,
                    BiFunction<GeoEntityRenderer<T, R>, class_5617.class_5618,
                               GeoRenderLayer<T, Void, R>>... layers) {
        // Nothing is built until the game calls the returned factory, and each call gets a new
        // model and a new renderer. With no layers, the plain renderer is returned.
        return ctx -> {
            GeoEntityRenderer<T, R> renderer = new GeoEntityRenderer<>(ctx,
                    new DefaultedEntityGeoModel<>(class_2960.method_60655("melnelin", name), true));
            // Layers are added in argument order. Each layer function receives the finished
            // renderer and the same context, so a layer can refer back to the renderer it is
            // attached to.
            for (var layer : layers) renderer.addRenderLayer(layer.apply(renderer, ctx));
            return renderer;
        };
    }

    /**
     * {@link #geo} renderer over a caller-supplied model, with extra layers.
     */
    @SafeVarargs
    public static <T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState>
            class_5617<T> geo(GeoModel<T> model, GeoRenderLayer<T, Void, R>... layers) {
        // Unlike the name-based overload, the model and the layer objects are captured once, and
        // every renderer this factory creates gets those same instances.
        return ctx -> {
            GeoEntityRenderer<T, R> renderer = new GeoEntityRenderer<>(ctx, model);
            for (var layer : layers) renderer.addRenderLayer(layer);
            return renderer;
        };
    }

    /**
     * {@link #geo} renderer that skips rendering while the entity is animating.
     */
    public static <T extends class_1297 & GeoAnimatable & AnimatedEntity, R extends class_10017 & GeoRenderState>
            class_5617<T> geoAnimated(GeoModel<T> model) {
        return ctx -> new GeoEntityRenderer<T, R>(ctx, model) {
            @Override
            public boolean method_3933(T entity, class_4604 frustum,
                                       double camX, double camY, double camZ) {
                // The frustum and camera position are not consulted. The result depends only on
                // isAnimating() and is false while that flag is true.
                return !entity.isAnimating();
            }
        };
    }

    /**
     * {@link #geo} renderer for meteor-style entities: the model is turned 180°
     * before rendering.
     */
    public static <T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState>
            class_5617<T> meteor(String modelName, String coreBone) {
        // meteorModel is called inside the lambda, so each renderer built gets its own model
        // instance.
        return ctx -> new GeoEntityRenderer<T, R>(ctx, meteorModel(modelName, coreBone)) {
            @Override
            public void preRender(R renderState, class_4587 poseStack,
                                  BakedGeoModel model, @Nullable class_4597 bufferSource,
                                  @Nullable class_4588 buffer, boolean isReRender,
                                  int packedLight, int packedOverlay,
                                  int renderColor) {
                // Applied before super.preRender, so the turn is already on the pose stack for
                // everything the base renderer draws afterwards in this pass.
                poseStack.method_22907(class_7833.field_40716.rotationDegrees(180));
                super.preRender(renderState, poseStack, model, bufferSource, buffer,
                        isReRender, packedLight, packedOverlay, renderColor);
            }
        };
    }

    /** Entity model whose head bone is turned from the entity's yaw and pitch. */
    public static <T extends class_1297 & GeoAnimatable> GeoModel<T> modelWithHeadTilt(String name) {
        return new DefaultedEntityGeoModel<>(class_2960.method_60655("melnelin", name)) {
            @Override
            public void setCustomAnimations(AnimationState<T> animationState) {
                GeoBone head = getAnimationProcessor().getBone("head");
                // A model without a "head" bone is left untouched.
                if (head != null) {
                    // ENTITY_PITCH and ENTITY_YAW are in degrees, and 0.017453292 is π/180. For
                    // example, 90° becomes about 1.5708 radians.
                    float pitch = animationState.getData(DataTickets.ENTITY_PITCH);
                    float yaw   = animationState.getData(DataTickets.ENTITY_YAW);
                    head.setRotX(-pitch * 0.017453292F);
                    head.setRotY(-yaw   * 0.017453292F);
                    head.setRotX(pitch * 0.017453292F);
                    head.setRotY(yaw * 0.017453292F);
                }
            }
        };
    }

    /** Default entity model for the given name. */
    public static <T extends class_1297 & GeoAnimatable> GeoModel<T> model(String name) {
        // Resource id melnelin:<name>; DefaultedEntityGeoModel derives the model, texture and
        // animation paths from it.
        return new DefaultedEntityGeoModel<>(class_2960.method_60655("melnelin", name));
    }

    /**
     * Model whose core bone grows from scale 0 to full size over {@code animLength}
     * ticks while the entity is animating.
     */
    public static <T extends class_1297 & GeoAnimatable & AnimatedEntity> GeoModel<T> animatedProjectileModel(
            String name, String coreBoneName, int animLength) {
        return new DefaultedEntityGeoModel<>(class_2960.method_60655("melnelin", name)) {
            // Render-data key carrying the entity's animating flag.
            private static final DataTicket<Boolean> ANIMATING =
                    DataTicket.create(
                            "melnelin_animating", Boolean.class);

            @Override
            public void setCustomAnimations(AnimationState<T> animationState) {
                // There are two early exits: the entity is not animating (the flag stored by
                // addAdditionalStateData below), or the model has no bone named coreBoneName. In
                // either case the core bone's scale is not touched.
                if (!animationState.getData(ANIMATING)
                        || !(getAnimationProcessor().getBone(coreBoneName) instanceof GeoBone core)) {
                    return;
                }
                double tick = animationState.getData(DataTickets.TICK);
                // TICK is divided by animLength and capped at 1. With animLength 20, tick 5 gives
                // 0.25, tick 10 gives 0.5 and tick 30 gives 1.0. All three axes get the same
                // factor, so the bone grows evenly.
                float scale = (float) Math.min(1.0, tick / animLength);
                core.updateScale(scale, scale, scale);
            }

            @Override
            public void addAdditionalStateData(T animatable, GeoRenderState renderState) {
                // super runs first so the default extra data is still added. The flag is read from
                // the entity here because setCustomAnimations sees only the render data.
                super.addAdditionalStateData(animatable, renderState);
                renderState.addGeckolibData(ANIMATING, animatable.isAnimating());
            }
        };
    }

    /** Projectile model: the core bone is turned to the entity's yaw and pitch. */
    public static <T extends class_1297 & GeoAnimatable> GeoModel<T> projectileModel(
            String name, String coreBoneName) {
        return new DefaultedEntityGeoModel<>(class_2960.method_60655("melnelin", name)) {
            @Override
            public void setCustomAnimations(AnimationState<T> animationState) {
                // Only render states that are class_9999 instances carry the yaw and pitch used
                // here. Any other state, or a model without coreBoneName, leaves the bone as it
                // is.
                if (!(animationState.renderState() instanceof class_9999 state)
                        || !(getAnimationProcessor().getBone(coreBoneName) instanceof GeoBone cube)) {
                    return;
                }
                cube.setRotY(state.field_53258 * 0.017453292F);  // yaw
                // Pitch is negated while yaw is used as is, and both are converted from degrees
                // with π/180.
                cube.setRotX(-state.field_53257 * 0.017453292F); // pitch
            }
        };
    }

    /** Meteor model: turns the core bone the same way as {@link #projectileModel}. */
    public static <T extends class_1297 & GeoAnimatable> GeoModel<T> meteorModel(
            String name, String coreBoneName) {
        // This is a separate class from projectileModel with an identical body, so a change to one
        // does not affect the other.
        return new DefaultedEntityGeoModel<>(class_2960.method_60655("melnelin", name)) {
            @Override
            public void setCustomAnimations(AnimationState<T> animationState) {
                if (!(animationState.renderState() instanceof class_9999 state)
                        || !(getAnimationProcessor().getBone(coreBoneName) instanceof GeoBone cube)) {
                    return;
                }
                cube.setRotY(state.field_53258 * 0.017453292F);
                cube.setRotX(-state.field_53257 * 0.017453292F);
            }
        };
    }
}
