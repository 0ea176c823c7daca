// Stand-in for Minecraft's CompoundTag: named ints and strings, read and written as ValueInput and ValueOutput too.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Minecraft's CompoundTag implements neither of these interfaces; here the tag itself serves as
 * both.
 */
public class class_2487 implements class_11372, class_11368 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void method_71465(String key, int value) {
        method_10569(key, value);
    }

    @Override
    public void method_71469(String key, String value) {
        method_10582(key, value);
    }

    @Override
    public Optional<Integer> method_71439(String key) {
        return values.get(key) instanceof Integer value ? Optional.of(value) : Optional.empty();
    }

    @Override
    public Optional<String> method_71441(String key) {
        return values.get(key) instanceof String value ? Optional.of(value) : Optional.empty();
    }
}
