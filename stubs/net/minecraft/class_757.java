// Stand-in for Minecraft's GameRenderer (a target of the mod's mixins).
package net.minecraft;

public class class_757 {
    public float method_3196(class_4184 camera, float partialTick, boolean useFovSetting) {
        return 70.0f;
    }
}
