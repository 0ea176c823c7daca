// Stand-in for Minecraft's BlockPlaceContext: who places what where, looking which way.
package net.minecraft;

public record class_1750(class_1937 level, class_1657 player, class_1799 stack, class_2338 pos, class_2350 looking) {
    public class_2350 method_8042() {
        return looking;
    }
}
