/*
 * Client-only GeckoLib renderer for KingEntity, built from ModEntityRenderer.model("king") with no
 * further layers or overrides.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.KingEntity;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class KingRenderer extends GeoEntityRenderer<KingEntity> {

    public KingRenderer(class_5617.class_5618 ctx) {
        super(ctx, ModEntityRenderer.model("king"));
    }
}
