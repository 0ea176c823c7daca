// Stand-in for Minecraft's Camera (a target of the mod's mixins): placed at the entity's eyes.
package net.minecraft;

public class class_4184 {
    private double x, y, z;
    private float yRot, xRot;

    public void method_19321(class_1937 level, class_1297 entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        class_2338 pos = entity.method_24515();
        method_19327(pos.method_10263() + 0.5, pos.method_10264() + 1.62, pos.method_10260() + 0.5);
        method_19325(0, 0);
    }

    protected void method_19327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected void method_19325(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
