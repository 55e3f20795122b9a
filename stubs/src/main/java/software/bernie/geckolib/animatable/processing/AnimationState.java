// Stand-in for GeckoLib's AnimationState: only what this mod calls.
package software.bernie.geckolib.animatable.processing;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public record AnimationState<T extends GeoAnimatable>(GeoRenderState renderState, double animationTick) {
    public <D> D getData(DataTicket<D> dataTicket) {
        return this.renderState.getGeckolibData(dataTicket);
    }
}
