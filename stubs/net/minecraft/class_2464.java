// Stand-in for Minecraft's RenderShape: INVISIBLE and MODEL.
package net.minecraft;

public enum class_2464 {
    field_11455, field_11458
}
