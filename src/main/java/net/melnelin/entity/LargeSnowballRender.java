/*
 * Client-only GeckoLib renderer for LargeSnowballEntity that uses the animated projectile model
 * ModEntityRenderer builds for the "snowball" key.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.projectile.LargeSnowballEntity;
import net.minecraft.class_4604;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class LargeSnowballRender extends GeoEntityRenderer<LargeSnowballEntity> {

    public LargeSnowballRender(class_5617.class_5618 rendererFactory) {
        super(rendererFactory, ModEntityRenderer.animatedProjectileModel("snowball", "snowball", 80));
    }

    /**
     * The frustum and camera coordinates play no part; the snowball is drawn only when the entity
     * says it is not animating.
     */
    @Override
    public boolean method_3933(LargeSnowballEntity mob, class_4604 camera, double x, double y, double z) {
        return !mob.isAnimating();
    }
}
