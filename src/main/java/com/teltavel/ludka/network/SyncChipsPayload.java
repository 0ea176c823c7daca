/*
 * Packet that carries a single chip balance as a long under the ludka:sync_chips id.
 */
package com.teltavel.ludka.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record SyncChipsPayload(long balance) implements class_8710 {
    public static final class_8710.class_9154<SyncChipsPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("ludka", "sync_chips"));
    /**
     * The writer and reader both handle only the one long, so they must stay symmetric if fields
     * are ever added.
     */
    public static final class_9139<class_2540, SyncChipsPayload> CODEC = class_9139.method_56437(
        (buf, payload) -> buf.method_52974(payload.balance),
        buf -> new SyncChipsPayload(buf.readLong())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
