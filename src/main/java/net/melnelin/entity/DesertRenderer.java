/*
 * Client-only GeckoLib renderer for DesertEntity that takes its model, texture and animation setup
 * entirely from ModEntityRenderer.model with the "desert" key.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.DesertEntity;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class DesertRenderer extends GeoEntityRenderer<DesertEntity> {

    public DesertRenderer(class_5617.class_5618 ctx) {
        super(ctx, ModEntityRenderer.model("desert"));
    }
}
