/*
 * Client-only GeckoLib renderer for QueenSpiritEntity that also draws the entity it holds, through
 * an InnerEntityLayer attached in the constructor.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.QueenSpiritEntity;
import net.melnelin.entity.layer.InnerEntityLayer;
import net.minecraft.class_1297;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class QueenSpiritRenderer extends GeoEntityRenderer<QueenSpiritEntity> {

    public QueenSpiritRenderer(class_5617.class_5618 rendererFactory) {
        super(rendererFactory, ModEntityRenderer.model("queen_spirit"));
        // The lambda chooses the entity drawn at each bone: only "right_item" gets the held
        // entity, and every other bone, or an empty Optional, gives null.
        this.addRenderLayer(
                new InnerEntityLayer<>(
                        this,
                        rendererFactory.method_32166(),
                        (bone, animatable) -> bone.getName().equals("right_item") ? (class_1297) animatable.heldEntity().orElse(null) : null
                ));
    }
}
