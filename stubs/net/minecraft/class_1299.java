// Stand-in for Minecraft's EntityType (the mod registers none).
package net.minecraft;

public class class_1299<T extends class_1297> {
}
