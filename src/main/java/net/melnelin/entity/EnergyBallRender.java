/*
 * Client-only GeckoLib renderer for EnergyBallEntity that uses the animated projectile model
 * ModEntityRenderer builds for the "energy_ball" key.
 */
package net.melnelin.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.projectile.EnergyBallEntity;
import net.minecraft.class_4604;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class EnergyBallRender extends GeoEntityRenderer<EnergyBallEntity> {

    public EnergyBallRender(class_5617.class_5618 rendererFactory) {
        super(rendererFactory, ModEntityRenderer.animatedProjectileModel("energy_ball", "bone", 40));
    }

    /**
     * The camera frustum and position arguments are ignored, so whether the entity is drawn
     * depends only on its own animating flag.
     */
    @Override
    public boolean method_3933(EnergyBallEntity mob, class_4604 camera, double x, double y, double z) {
        return !mob.isAnimating();
    }
}
