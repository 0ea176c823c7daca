// Stand-in for Minecraft's ServerLevel: each change is sent to the local client's level.
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public boolean method_8608() {
        return false;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public List<class_3222> method_18456() {
        return server.method_3760().players();
    }

    @Override
    void blockChanged(class_2338 pos) {
        class_638 client = client();
        if (client != null) {
            client.method_8652(pos, method_8320(pos), 3);
            method_8413(pos, null, null, 3);
        }
    }

    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_638 client = client();
        class_2586 blockEntity = method_8321(pos);
        if (client != null && blockEntity != null && client.method_8321(pos) != null
                && blockEntity.method_38235() instanceof class_2622 packet) {
            client.method_8321(pos).method_11014(packet.tag());
        }
    }

    /** The whole world, sent to a client that connects. */
    void sendAll() {
        client().gameTime = gameTime;
        states.keySet().forEach(this::blockChanged);
    }

    /** After a restart: the blocks of the level saved before, each block entity loaded from what it saved. */
    public void load(class_3218 saved) {
        gameTime = saved.gameTime;
        saved.states.forEach((pos, state) -> {
            method_8652(pos, state, 3);
            class_2586 old = saved.method_8321(pos), loaded = method_8321(pos);
            if (old != null && loaded != null) {
                class_2487 tag = new class_2487();
                old.method_11007(tag);
                loaded.method_11014(tag);
            }
        });
    }

    private class_638 client() {
        class_310 minecraft = class_310.method_1551();
        return minecraft != null && minecraft.server == server ? minecraft.field_1687 : null;
    }
}
