// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class class_9135 {
    /** Turns a codec of V into a codec of lists of V, of at most maxSize elements. */
    public static <B extends class_2540, V> Function<class_9139<B, V>, class_9139<B, List<V>>> method_58000(int maxSize) {
        return codec -> class_9139.method_56437((buf, list) -> {
            if (list.size() > maxSize) throw new IllegalStateException("List of " + list.size() + " is over " + maxSize);
            buf.method_53002(list.size());
            list.forEach(value -> codec.encode(buf, value));
        }, buf -> {
            int size = buf.readInt();
            if (size > maxSize) throw new IllegalStateException("List of " + size + " is over " + maxSize);
            List<V> list = new ArrayList<>();
            for (int i = 0; i < size; i++) list.add(codec.decode(buf));
            return list;
        });
    }
}
