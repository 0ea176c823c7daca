/*
 * Describes one roulette bet: the table's block position, the bet type as an enum ordinal, the bet
 * value and the stake, all under the ludka:roulette_bet id.
 */
package com.teltavel.ludka.network;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record RouletteBetPayload(class_2338 pos, int betTypeOrdinal, int betValue, long betAmount) implements class_8710 {
    public static final class_8710.class_9154<RouletteBetPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("ludka", "roulette_bet"));
    public static final class_9139<class_2540, RouletteBetPayload> STREAM_CODEC = class_9139.method_56437(
        (buf, payload) -> {
            buf.method_10807(payload.pos);
            buf.method_53002(payload.betTypeOrdinal);
            buf.method_53002(payload.betValue);
            buf.method_52974(payload.betAmount);
        },
        buf -> new RouletteBetPayload(buf.method_10811(), buf.readInt(), buf.readInt(), buf.readLong())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
