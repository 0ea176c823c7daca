// Stand-in for Minecraft's AbstractWidget: a rectangle on the screen, hovered when the mouse is over it.
package net.minecraft;

/**
 * Holds a fixed screen rectangle. Each method_25394 call first records whether the mouse lies
 * inside it, with the left and top edges inside and the right and bottom edges outside, and then
 * passes drawing to the subclass's method_48579.
 */
public abstract class class_339 {
    private final int x, y;
    protected int field_22758, field_22759;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public boolean method_49606() {
        return hovered;
    }

    boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        hovered = isMouseOver(mouseX, mouseY);
        method_48579(graphics, mouseX, mouseY, partialTick);
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    public void method_25348(class_11909 event, boolean doubleClick) {
    }

    boolean keyPressed(class_11908 event) {
        return false;
    }

    boolean charTyped(char character) {
        return false;
    }

    protected abstract void method_47399(class_6382 output);

    protected void method_37021(class_6382 output) {
    }
}
