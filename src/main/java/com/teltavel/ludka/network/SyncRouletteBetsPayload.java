/*
 * Packet that pairs a roulette block position with the full list of bets placed at that table.
 * Each bet is encoded field by field with BET_CODEC, and the outer codec writes the position first
 * and then the list.
 */
package com.teltavel.ludka.network;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncRouletteBetsPayload(class_2338 pos, List<RouletteBlockEntity.Bet> bets) implements class_8710 {
    public static final class_8710.class_9154<SyncRouletteBetsPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("ludka", "sync_roulette_bets"));
    
    public static final class_9139<class_2540, RouletteBlockEntity.Bet> BET_CODEC = class_9139.method_56437(
            (buf, bet) -> {
                buf.method_10797(bet.player);
                buf.method_53002(bet.type.ordinal());
                buf.method_53002(bet.value);
                buf.method_52974(bet.amount);
            },
            buf -> new RouletteBlockEntity.Bet(buf.method_10790(), RouletteBlockEntity.BetType.values()[buf.readInt()], buf.readInt(), buf.readLong())
    );
    
    public static final class_9139<class_2540, SyncRouletteBetsPayload> CODEC = class_9139.method_56435(
        class_2338.field_48404, SyncRouletteBetsPayload::pos,
        BET_CODEC.method_56433(class_9135.method_58000(200)), SyncRouletteBetsPayload::bets,
        SyncRouletteBetsPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
