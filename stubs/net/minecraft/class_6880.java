// Stand-in for Minecraft's Holder: a registered value.
package net.minecraft;

public interface class_6880<T> {
    T value();
}
