// Stand-in for Minecraft's Font: 6 units a character.
package net.minecraft;

public class class_327 {
    /**
     * Every character is 6 wide here; Minecraft's font measures each glyph.
     */
    public int width(String text) {
        return 6 * text.length();
    }
}
