// Stand-in for GeckoLib's RenderPassInfo.
package software.bernie.geckolib.renderer.base;

import net.minecraft.class_4587;

public record RenderPassInfo<R extends GeoRenderState>(R renderState, class_4587 poseStack, int packedLight, int packedOverlay) {
}
