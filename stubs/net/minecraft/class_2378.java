// Stand-in for Minecraft's Registry: values kept by id, in the order they were registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    public class_2378(String name) {
        this.key = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", name));
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
        // A duplicate id throws, as in Minecraft, but a registry here never freezes, so a late
        // registration never fails.
        if (registry.values.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.id());
        }
        return value;
    }

    public static <T> class_6880<T> method_47985(class_2378<? super T> registry, class_2960 id, T value) {
        T registered = method_10230(registry, id, value);
        return () -> registered;
    }

    public class_5321<class_2378<T>> method_46765() {
        return key;
    }

    public T get(class_2960 id) {
        return values.get(id);
    }

    public Map<class_2960, T> entries() {
        return values;
    }
}
