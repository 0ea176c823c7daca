// Stand-in for Minecraft's BlockItem: places its block as Minecraft does.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_1269 method_7712(class_1750 context) {
        class_2680 state = block.method_9605(context);
        class_1937 level = context.level();
        // Only air counts as free here and no item is used up, unlike Minecraft.
        if (state == null || !level.method_8320(context.pos()).method_45474() || !block.method_9558(state, level, context.pos())) {
            return class_1269.field_5814;
        }
        level.method_8652(context.pos(), state, 3);
        block.method_9567(level, context.pos(), state, context.player(), context.stack());
        return class_1269.field_5812;
    }
}
