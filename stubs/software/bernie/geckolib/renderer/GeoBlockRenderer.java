// Stand-in for GeckoLib's GeoBlockRenderer: fills the render state, prints the model, turns to the block's facing and runs the layers.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_1921;
import net.minecraft.class_2586;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_827;
import org.joml.Quaternionf;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;
import software.bernie.geckolib.renderer.base.RenderPassInfo;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * render fills a new state and prints the model resource. Inside a pushed pose, it moves to the
 * block centre, turns about Y by 180 minus the facing's method_10144, and runs each layer's
 * preRender in order.
 */
public class GeoBlockRenderer<T extends class_2586 & GeoAnimatable, R extends class_11954 & GeoRenderState> implements GeoRenderer<T, Void, R>, class_827<T> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T, Void, R>> layers = new ArrayList<>();

    public GeoBlockRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public GeoBlockRenderer<T, R> withRenderLayer(GeoRenderLayer<T, Void, R> layer) {
        layers.add(layer);
        return this;
    }

    /**
     * This stub always returns null. GeckoLib instead returns a render type built for the texture.
     */
    public class_1921 getRenderType(R renderState, class_2960 texture) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void render(T blockEntity, class_4587 poseStack, class_11659 collector) {
        R renderState = (R) new class_11954();
        model.addAdditionalStateData(blockEntity, null, renderState);
        System.out.println("[model] " + model.getModelResource(renderState));
        poseStack.method_22903();
        poseStack.method_46416(0.5f, 0, 0.5f);
        float facing = blockEntity.method_11010().method_11654(class_2741.field_12525).method_10144();
        poseStack.method_22907(new Quaternionf().rotationY((float) Math.toRadians(180 - facing)));
        for (GeoRenderLayer<T, Void, R> layer : layers) {
            layer.preRender(new RenderPassInfo<>(renderState, poseStack, 0xF000F0, 0), collector);
        }
        poseStack.method_22909();
    }
}
