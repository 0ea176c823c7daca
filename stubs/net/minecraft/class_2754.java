// Stand-in for Minecraft's EnumProperty: a name and its values, the first being the default.
package net.minecraft;

import java.util.List;

public final class class_2754<T extends Comparable<T>> {
    final String name;
    final List<T> values;

    class_2754(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }
}
