// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2754<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2754<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2754<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name + " on " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2754<T> property, V value) {
        method_11654(property);
        // The value is not checked against the allowed values, which Minecraft rejects with an
        // exception.
        Map<class_2754<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // A new object each time, so compare with equals; Minecraft returns shared states that ==
        // matches.
        return new class_2680(block, changed);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_45474() {
        return block == class_2248.AIR;
    }

    public class_1269 method_55781(class_1937 level, class_1657 player, class_3965 hitResult) {
        return block.method_55766(this, level, hitResult.method_17777(), player, hitResult);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2680 state && state.block == block && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(block.toString());
        values.forEach((property, value) -> text.append(' ').append(property.name).append('=').append(value.toString().toLowerCase()));
        return text.toString();
    }
}
