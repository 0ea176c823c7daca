// Stand-in for Minecraft's RenderBuffers.
package net.minecraft;

public class class_4599 {
    private final class_4597 bufferSource = new class_4597() {
    };

    public class_4597 method_23000() {
        return bufferSource;
    }
}
