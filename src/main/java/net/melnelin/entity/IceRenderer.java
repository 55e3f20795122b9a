/*
 * Client-only GeckoLib renderer for IceEntity that also draws the entity it is holding, through an
 * InnerEntityLayer added when the renderer is built.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.IceEntity;
import net.melnelin.entity.layer.InnerEntityLayer;
import net.minecraft.class_1297;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class IceRenderer extends GeoEntityRenderer<IceEntity> {

    public IceRenderer(class_5617.class_5618 rendererFactory) {
        super(rendererFactory, ModEntityRenderer.model("ice"));
        // The lambda maps a bone to the entity drawn there: only "snowball_pivot_point" gets the
        // held entity, and an empty Optional or any other bone gives null.
        this.addRenderLayer(
                new InnerEntityLayer<>(
                        this,
                        rendererFactory.method_32166(),
                        (bone, animatable) -> bone.getName().equals("snowball_pivot_point") ? (class_1297) animatable.heldEntity().orElse(null) : null
                ));
    }
}
