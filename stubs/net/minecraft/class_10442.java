// Stand-in for Minecraft's ItemModelResolver.
package net.minecraft;

public class class_10442 {
    /**
     * Only stores the stack; Minecraft also resolves the item's model here.
     */
    public void method_65595(class_10444 renderState, class_1799 stack, class_811 displayContext, class_1309 entity) {
        renderState.stack = stack;
    }
}
