// Stand-in for Minecraft's ItemStack: an item and its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    public class_1792 getItem() {
        return item;
    }

    public <T> T method_57379(class_9331<T> component, T value) {
        return component.type().cast(components.put(component, value));
    }

    /**
     * Like the getter below, sees only components set on this stack; Minecraft adds the item's
     * defaults.
     */
    public boolean method_57826(class_9331<?> component) {
        return components.containsKey(component);
    }

    public <T> T method_58694(class_9331<T> component) {
        return component.type().cast(components.get(component));
    }
}
