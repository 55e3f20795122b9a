/*
 * Client-only GeckoLib renderer for JuvenileEntity that takes all of its asset lookup from
 * ModEntityRenderer.model with the "juvenile" key.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.JuvenileEntity;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class JuvenileRenderer extends GeoEntityRenderer<JuvenileEntity> {

    public JuvenileRenderer(class_5617.class_5618 ctx) {
        super(ctx, ModEntityRenderer.model("juvenile"));
    }
}
