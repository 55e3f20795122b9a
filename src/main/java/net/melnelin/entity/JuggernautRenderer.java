/*
 * Client-only GeckoLib renderer for JuggernautEntity with no overrides; its model, texture and
 * animations come from ModEntityRenderer.model("juggernaut").
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.JuggernautEntity;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class JuggernautRenderer extends GeoEntityRenderer<JuggernautEntity> {

    public JuggernautRenderer(class_5617.class_5618 ctx) {
        super(ctx,ModEntityRenderer.model("juggernaut"));
    }
}
