/*
 * Client-only GeckoLib renderer for PiranhaEntity that takes its model, texture and animations
 * from ModEntityRenderer.model with the "piranha" key.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.PiranhaEntity;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class PiranhaRenderer extends GeoEntityRenderer<PiranhaEntity> {

    public PiranhaRenderer(class_5617.class_5618 ctx) {
        super(ctx, ModEntityRenderer.model("piranha"));
    }
}
