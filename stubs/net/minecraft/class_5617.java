// Stand-in for Minecraft's EntityRendererProvider (the mod registers none).
package net.minecraft;

public interface class_5617<T extends class_1297> {
}
