// Stand-in for Minecraft's CreativeModeTab, with its Builder and item Output.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class class_1761 {
    private final class_2561 title;
    private final BiConsumer<Object, class_7704> displayItems;

    private class_1761(class_2561 title, BiConsumer<Object, class_7704> displayItems) {
        this.title = title;
        this.displayItems = displayItems;
    }

    public class_2561 title() {
        return title;
    }

    /** Runs the tab's generator to list its items. */
    public List<class_1792> items() {
        List<class_1792> items = new ArrayList<>();
        // The parameters are null here, where Minecraft passes display parameters, so a generator
        // that reads them fails.
        displayItems.accept(null, item -> items.add(item.method_8389()));
        return items;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_7913 {
        private class_2561 title = class_2561.method_43473();
        private BiConsumer<Object, class_7704> displayItems = (parameters, output) -> { };

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47317(BiConsumer<Object, class_7704> displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(title, displayItems);
        }
    }
}
