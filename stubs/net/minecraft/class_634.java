// Stand-in for Minecraft's ClientPacketListener: what the client knows of the online players.
package net.minecraft;

import java.util.UUID;

public class class_634 {
    public class_640 method_2871(UUID uuid) {
        class_3222 player = class_310.method_1551().server.method_3760().method_14602(uuid);
        return player == null ? null : new class_640(player.method_7334());
    }
}
