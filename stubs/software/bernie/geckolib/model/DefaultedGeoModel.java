// Stand-in for GeckoLib's DefaultedGeoModel: the model resource <namespace>:<subtype>/<path>.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 modelPath;

    protected DefaultedGeoModel(class_2960 assetSubpath) {
        // GeckoLib also adds a geo/ prefix and a .geo.json suffix; this stub leaves both out.
        this.modelPath = class_2960.method_60655(assetSubpath.namespace(), subtype() + "/" + assetSubpath.path());
    }

    protected abstract String subtype();

    @Override
    public class_2960 getModelResource(GeoRenderState renderState) {
        return modelPath;
    }
}
