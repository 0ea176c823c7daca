// Stand-in for Minecraft's Permission: here, a permission level.
package net.minecraft;

public record class_12087(int level) {
}
