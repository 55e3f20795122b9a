// Stand-in for GeckoLib's AnimationTest: only what this mod calls.
package software.bernie.geckolib.animatable.processing;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public record AnimationTest<T extends GeoAnimatable>(T animatable, GeoRenderState renderState, AnimationController<T> controller, double animationTick) {
    public <D> D getData(DataTicket<D> dataTicket) {
        return this.renderState.getGeckolibData(dataTicket);
    }

    public <D> D getDataOrDefault(DataTicket<D> dataTicket, D defaultValue) {
        D data = getData(dataTicket);
        return data != null ? data : defaultValue;
    }

    public boolean isMoving() {
        return getDataOrDefault(DataTickets.IS_MOVING, false);
    }

    public boolean isCurrentAnimation(RawAnimation animation) {
        return animation.equals(this.controller.getCurrentRawAnimation());
    }

    public boolean isCurrentAnimationStage(String name) {
        return this.controller.getCurrentStage() != null && this.controller.getCurrentStage().animationName().equals(name);
    }

    public void setAnimation(RawAnimation animation) {
        this.controller.setAnimation(animation);
    }

    public PlayState setAndContinue(RawAnimation animation) {
        setAnimation(animation);
        return PlayState.CONTINUE;
    }

    public void resetCurrentAnimation() {
        this.controller.forceAnimationReset();
    }
}
