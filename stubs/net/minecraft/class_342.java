// Stand-in for Minecraft's EditBox: a line of text with a filter and a maximum length.
package net.minecraft;

import java.util.function.Predicate;
import org.lwjgl.glfw.GLFW;

/**
 * Keeps a text value that is cut to maxLength and is replaced only when the filter accepts the new
 * text. Typed characters are appended, backspace removes the last character, and rendering draws
 * the text with an optional grey border.
 */
public class class_342 extends class_339 {
    private final class_327 font;
    private String value = "";
    private int maxLength = 32;
    private boolean bordered = true;
    private Predicate<String> filter = text -> true;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) value = value.substring(0, maxLength);
    }

    public void method_1858(boolean bordered) {
        this.bordered = bordered;
    }

    public void method_1890(Predicate<String> filter) {
        this.filter = filter;
    }

    public void method_1852(String text) {
        if (filter.test(text)) value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return value;
    }

    @Override
    boolean charTyped(char character) {
        if (value.length() < maxLength) method_1852(value + character);
        return true;
    }

    @Override
    boolean keyPressed(class_11908 event) {
        if (event.comp_4795() != GLFW.GLFW_KEY_BACKSPACE) return false;
        if (!value.isEmpty()) method_1852(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        int x = method_46426(), y = method_46427();
        if (bordered) graphics.method_25294(x - 1, y - 1, x + field_22758 + 1, y + field_22759 + 1, 0xFFA0A0A0);
        graphics.method_51433(font, value, bordered ? x + 4 : x, y + (field_22759 - 8) / 2, 0xFFE0E0E0, true);
    }

    @Override
    protected void method_47399(class_6382 output) {
    }
}
