// Stand-in for Minecraft's DataComponentType: a component's name and value class.
package net.minecraft;

public record class_9331<T>(String name, Class<T> type) {
}
