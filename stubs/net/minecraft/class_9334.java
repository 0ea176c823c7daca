// Stand-in for Minecraft's DataComponents.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9282> field_49644 = new class_9331<>("dyed_color", class_9282.class);
}
