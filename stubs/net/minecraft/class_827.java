// Stand-in for Minecraft's BlockEntityRenderer: draws a block entity into the collector.
package net.minecraft;

public interface class_827<T extends class_2586> {
    void render(T blockEntity, class_4587 poseStack, class_11659 collector);
}
