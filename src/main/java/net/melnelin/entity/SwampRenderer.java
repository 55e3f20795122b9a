/*
 * Renders SwampEntity with the "melnelin:swamp" model and a lowered motion threshold.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.SwampEntity;
import net.minecraft.class_10017;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class SwampRenderer<T extends class_10017 & GeoRenderState> extends GeoEntityRenderer<SwampEntity, T> {
    public SwampRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, ModEntityRenderer.model("swamp"));
    }

    //Use an eighth of the default motion threshold:
    @Override
    public float getMotionAnimThreshold(SwampEntity animatable) {
        // Dividing by 8 lets much smaller movement count as motion. For example, a base threshold
        // of 0.08 becomes 0.01.
        return super.getMotionAnimThreshold(animatable) / 8;
    }
}
