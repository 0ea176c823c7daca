// Stand-in for Minecraft's PlayerList: the online players, and every player known, who keeps its data after leaving.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    public final Map<String, class_3222> known;
    private final List<class_3222> online = new ArrayList<>();

    public class_3324(MinecraftServer server, Map<String, class_3222> known) {
        this.server = server;
        this.known = known;
    }

    public class_3222 method_14602(UUID uuid) {
        return online.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public class_3222 getPlayerByName(String name) {
        // Names match exactly here, while Minecraft's lookup ignores case.
        return online.stream().filter(p -> p.method_5820().equals(name)).findFirst().orElse(null);
    }

    public List<class_3222> players() {
        return online;
    }

    /** NAME enters the server's level (an op when asked); ENTITY_LOAD fires. */
    public class_3222 join(String name, boolean op) {
        class_3222 player = known.computeIfAbsent(name, n -> new class_3222(n, 0));
        if (op) player.permissionLevel = 4;
        player.server = server;
        if (!online.contains(player)) online.add(player);
        ServerEntityEvents.ENTITY_LOAD.listeners().forEach(listener -> listener.onLoad(player, server.level));
        return player;
    }

    public void leave(String name) {
        online.removeIf(p -> p.method_5820().equals(name));
    }
}
