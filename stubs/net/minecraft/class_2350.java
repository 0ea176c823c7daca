// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    DOWN(0, 0, 0), UP(0, 0, 0), NORTH(0, -1, 180), SOUTH(0, 1, 0), WEST(-1, 0, 90), EAST(1, 0, 270);

    private final int stepX, stepZ;
    private final float yRot;

    class_2350(int stepX, int stepZ, float yRot) {
        this.stepX = stepX;
        this.stepZ = stepZ;
        this.yRot = yRot;
    }

    public class_2350 method_10170() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            // Up and down come back unchanged here; Minecraft throws for them.
            default -> this;
        };
    }

    public int method_10148() {
        return stepX;
    }

    public int method_10165() {
        return stepZ;
    }

    public float method_10144() {
        return yRot;
    }
}
