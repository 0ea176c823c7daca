// Stand-in for Minecraft's Item, with its Properties.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_5321<? extends class_1792> id;

    /**
     * Only the id is kept from the properties; Minecraft's Item also takes its components and
     * other settings from them.
     */
    public class_1792(class_1793 properties) {
        this.id = properties.id;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_2960 id() {
        return id.id();
    }

    public class_2561 getName() {
        return class_2561.method_43471("item." + id.id().namespace() + "." + id.id().path());
    }

    public static class class_1793 {
        private class_5321<? extends class_1792> id;

        public class_1793 method_63686(class_5321<? extends class_1792> id) {
            this.id = id;
            return this;
        }
    }
}
