// Stand-in for Minecraft's Font: 6 units a character.
package net.minecraft;

public class class_327 {
    public int method_27525(class_2561 text) {
        return width(text.getString());
    }

    public int width(String text) {
        return 6 * text.length();
    }
}
