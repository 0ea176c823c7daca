// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft;

import java.util.List;

public final class class_2741 {
    /**
     * Minecraft's facing property also holds UP and DOWN; here there are only four.
     */
    public static final class_2754<class_2350> field_12525 = new class_2754<>("facing", List.of(class_2350.NORTH, class_2350.SOUTH, class_2350.WEST, class_2350.EAST));
}
