// Stand-in for Minecraft's ServerPlayer: a player on the server, op at permission level 4.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    MinecraftServer server;
    int permissionLevel;

    public class_3222(String name, int permissionLevel) {
        super(name);
        this.permissionLevel = permissionLevel;
    }

    public class_3218 method_51469() {
        return server.level;
    }

    public void method_64398(class_2561 message) {
        method_7353(message, false);
    }

    public class_2168 createCommandSourceStack() {
        return new class_2168(server, this, permissionLevel);
    }
}
