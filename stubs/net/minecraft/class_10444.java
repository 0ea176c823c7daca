// Stand-in for Minecraft's ItemStackRenderState: the stack to draw.
package net.minecraft;

public class class_10444 {
    class_1799 stack;

    public void method_65604(class_4587 poseStack, class_11659 collector, int light, int overlay, int outlineColor) {
        if (stack != null) collector.submitItem(stack, poseStack, outlineColor);
    }
}
