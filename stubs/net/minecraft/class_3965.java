// Stand-in for Minecraft's BlockHitResult: the block that was hit.
package net.minecraft;

public record class_3965(class_2338 pos) {
    public class_3965 method_29328(class_2338 pos) {
        return new class_3965(pos);
    }

    public class_2338 method_17777() {
        return pos;
    }
}
