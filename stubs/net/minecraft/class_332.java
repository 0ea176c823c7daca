// Stand-in for Minecraft's GuiGraphics: prints each draw that can be seen.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // Coordinates print as given, while Minecraft's fill swaps them when x1 or y1 is the
        // smaller one.
        if (color >>> 24 != 0) System.out.printf("[fill] %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }

    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(font, text.getString(), x, y, color, shadow);
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 != 0 && !text.isEmpty()) System.out.printf("[text] \"%s\" %d %d #%08X%n", text, x, y, color);
    }

    public void method_25300(class_327 font, String text, int x, int y, int color) {
        method_51433(font, text, x - font.width(text) / 2, y, color, true);
    }

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
        method_25300(font, text.getString(), x, y, color);
    }

    public void method_70845(class_2960 texture, int x1, int y1, int x2, int y2, float u0, float u1, float v0, float v1) {
        boolean found = class_332.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        System.out.printf("[texture] %s %d %d %d %d%n", found ? texture : "missing texture " + texture, x1, y1, x2, y2);
    }
}
