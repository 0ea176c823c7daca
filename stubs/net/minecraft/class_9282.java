// Stand-in for Minecraft's DyedItemColor.
package net.minecraft;

public record class_9282(int comp_2384) {
}
