// Stand-in for Minecraft's Screen: its widgets, the mouse and the keyboard.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    final class_2561 title;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_339> widgets = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    void open(class_310 minecraft, class_327 font, int width, int height) {
        this.field_22787 = minecraft;
        this.field_22793 = font;
        this.field_22789 = width;
        this.field_22790 = height;
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_25420(graphics, mouseX, mouseY, partialTick);
        widgets.forEach(widget -> widget.method_25394(graphics, mouseX, mouseY, partialTick));
    }

    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }

    /** The first widget under the mouse takes the focus and the click. */
    public boolean method_25402(class_11909 event, boolean doubleClick) {
        // Unlike Minecraft, which focuses a child only when its click handler returns true, the
        // first widget under the mouse gets the focus, and true comes back whatever it does.
        for (class_339 widget : widgets) {
            if (widget.isMouseOver(event.x(), event.y())) {
                focused = widget;
                widget.method_25348(event, doubleClick);
                return true;
            }
        }
        return false;
    }

    public boolean method_25404(class_11908 event) {
        // Escape never closes the screen here and Tab never moves the focus, unlike Minecraft's
        // Screen.
        return focused != null && focused.keyPressed(event);
    }

    public boolean charTyped(char character) {
        return focused != null && focused.charTyped(character);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }
}
