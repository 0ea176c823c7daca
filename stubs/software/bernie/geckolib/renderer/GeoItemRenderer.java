// Stand-in for GeckoLib's GeoItemRenderer: the tint of the item, white unless overridden.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> {
    protected final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public int getRenderColor(T animatable, RenderData relatedObject, float partialTick) {
        return 0xFFFFFFFF;
    }

    public record RenderData(class_1799 itemStack) {
    }
}
