// Stand-in for Minecraft's SoundEvent (the mod registers none).
package net.minecraft;

public class class_3414 {
}
