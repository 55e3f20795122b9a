// Stand-in for GeckoLib's GeoRenderState: only what this mod calls.
package software.bernie.geckolib.renderer.base;

import java.util.Map;

import software.bernie.geckolib.constant.dataticket.DataTicket;

public interface GeoRenderState {
    Map<DataTicket<?>, Object> getDataMap();

    default <D> void addGeckolibData(DataTicket<D> dataTicket, D data) {
        getDataMap().put(dataTicket, data);
    }

    default boolean hasGeckolibData(DataTicket<?> dataTicket) {
        return getDataMap().containsKey(dataTicket);
    }

    @SuppressWarnings("unchecked")
    default <D> D getGeckolibData(DataTicket<D> dataTicket) {
        return (D) getDataMap().get(dataTicket);
    }
}
