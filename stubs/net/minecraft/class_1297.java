// Stand-in for Minecraft's Entity, with Fabric's attachments; here every entity is a player at world spawn.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 {
    private final String name;
    private final UUID uuid;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    protected class_1297(String name) {
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2338 method_24515() {
        // Always 0 64 0 here, whereas Minecraft gives the block the entity is in.
        return new class_2338(0, 64, 0);
    }

    public String method_5820() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public <A> A getAttachedOrCreate(AttachmentType<A> type) {
        return (A) attachments.computeIfAbsent(type, t -> type.initializer().get());
    }

    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) attachments.put(type, value);
    }
}
