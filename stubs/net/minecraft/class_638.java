// Stand-in for Minecraft's ClientLevel: the local client's copy of the server's level.
package net.minecraft;

import java.util.UUID;

public class class_638 extends class_1937 {
    @Override
    public boolean method_8608() {
        return true;
    }

    public class_1657 method_18470(UUID uuid) {
        class_746 player = class_310.method_1551().field_1724;
        return player != null && player.method_5667().equals(uuid) ? player : null;
    }
}
