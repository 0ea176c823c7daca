// Stand-in for Minecraft's SubmitNodeCollector: prints each item submitted, where the pose puts it, its tint and any outline.
package net.minecraft;

import org.joml.Vector3f;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class class_11659 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void submitItem(class_1799 stack, class_4587 poseStack, int outlineColor) {
        int tint = 0xFFFFFFFF;
        if (stack.getItem() instanceof GeoItem geoItem) {
            GeoRenderProvider[] provider = new GeoRenderProvider[1];
            geoItem.createGeoRenderer(p -> provider[0] = p);
            GeoItemRenderer renderer = provider[0].getGeoItemRenderer();
            tint = renderer.getRenderColor(stack.getItem(), new GeoItemRenderer.RenderData(stack), 0);
        }
        Vector3f at = poseStack.position();
        // Printed at once, instead of queued for drawing as in Minecraft.
        System.out.printf("[item] %s at %.3f %.3f %.3f tint #%08X%s%n", stack.getItem().id(), at.x, at.y, at.z, tint,
                outlineColor == 0 ? "" : String.format(" outline #%08X", outlineColor));
    }
}
