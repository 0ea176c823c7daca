// Stand-in for Fabric API's EntityRendererRegistry: a renderer provider per entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    public static final Map<class_1299<?>, class_5617<?>> PROVIDERS = new HashMap<>();

    public static void register(class_1299<? extends class_1297> type, class_5617<?> provider) {
        PROVIDERS.put(type, provider);
    }
}
