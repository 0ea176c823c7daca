// Stand-in for Minecraft's BlockEntityRenderState, carrying GeckoLib's render data as GeckoLib's mixin gives it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class class_11954 implements GeoRenderState {
    private final Map<DataTicket<?>, Object> geckolibData = new HashMap<>();

    @Override
    public Map<DataTicket<?>, Object> getDataMap() {
        return geckolibData;
    }
}
