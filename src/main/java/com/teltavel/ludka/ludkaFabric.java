/*
 * Initialises the mod on the server side. It registers a persistent per-player chip balance and
 * the payload types, runs the shared registrations, and adds the chips command. Whenever a player
 * entity loads, its current balance is sent to it. Roulette bets arriving from clients are checked
 * against the target block, the balance, the amount and the bet type before the balance is reduced
 * and sent back.
 */
package com.teltavel.ludka;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;
import com.teltavel.ludka.command.ChipsCommand;
import com.teltavel.ludka.network.RouletteBetPayload;
import com.teltavel.ludka.network.SyncChipsPayload;
import com.teltavel.ludka.network.SyncRouletteBetsPayload;
import com.mojang.serialization.Codec;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class ludkaFabric implements ModInitializer {
    /**
     * Each holder starts at 0 chips through the initializer. Codec.LONG lets the value persist
     * across saves under the id ludka:chips.
     */
    public static final AttachmentType<Long> CHIPS = AttachmentRegistry.<Long>builder()
            .initializer(() -> 0L)
            .persistent(Codec.LONG)
            .buildAndRegister(class_2960.method_60655(ludkaCommon.MODID, "chips"));

    @Override
    public void onInitialize() {

        // The server-to-client types are registered here, before any of the sends below can run.
        PayloadTypeRegistry.playS2C().register(SyncRouletteBetsPayload.TYPE, SyncRouletteBetsPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncChipsPayload.TYPE, SyncChipsPayload.CODEC);

        ludkaCommon.doRegistrations();

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

            ChipsCommand.register(dispatcher);
        });

        // This type uses STREAM_CODEC, while the two outgoing types above use CODEC.
        PayloadTypeRegistry.playC2S().register(RouletteBetPayload.TYPE, RouletteBetPayload.STREAM_CODEC);

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // getAttachedOrCreate stores the initial 0 for a player without a balance, so a new
            // player is sent 0.
            if (entity instanceof class_3222 player) {
                long currentBalance = player.getAttachedOrCreate(CHIPS);
                ServerPlayNetworking.send(player, new SyncChipsPayload(currentBalance));
            }
        });

        ServerPlayNetworking.registerGlobalReceiver(RouletteBetPayload.TYPE, (payload, context) -> {
            // The receiver hands its work to execute, so the level reads and the balance changes
            // run as a server task.
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_3218 level = player.method_51469();
                class_2338 pos = payload.pos();
                // The bet is silently dropped unless level.method_8477 accepts the position and
                // the block entity there is a RouletteBlockEntity.
                if (level.method_8477(pos)) {
                    class_2586 blockEntity = level.method_8321(pos);
                    if (blockEntity instanceof RouletteBlockEntity be) {
                        long currentBalance = player.getAttachedOrCreate(CHIPS);
                        long betAmount = payload.betAmount();

                        // Zero and negative amounts are rejected. Otherwise a bet of -50 against a
                        // balance of 100 would pass the balance check and leave 150.
                        if (betAmount <= 0) {
                            return;
                        }

                        if (currentBalance < betAmount) {
                            player.method_7353(class_2561.method_43471("ludka.fabric.low_balance"), true);
                            return;
                        }

                        RouletteBlockEntity.BetType[] betTypes = RouletteBlockEntity.BetType.values();
                        int betTypeOrdinal = payload.betTypeOrdinal();
                        // The client sends a raw ordinal, so it is bounds-checked before indexing.
                        // With three bet types, only 0 to 2 pass.
                        if (betTypeOrdinal < 0 || betTypeOrdinal >= betTypes.length) {
                            return;
                        }
                        RouletteBlockEntity.BetType type = betTypes[betTypeOrdinal];

                        RouletteBlockEntity.BetResult result = be.addBet(player, type, payload.betValue(), betAmount);
                        // The balance is only deducted and resynced on SUCCESS. The other results
                        // keep the chips and show a translated message instead.
                        if (result == RouletteBlockEntity.BetResult.SUCCESS) {
                            long newBalance = currentBalance - betAmount;
                            player.setAttached(CHIPS, newBalance);
                            ServerPlayNetworking.send(player, new SyncChipsPayload(newBalance));
                        }
                        else if (result == RouletteBlockEntity.BetResult.LIMIT_REACHED) {
                            player.method_7353(class_2561.method_43471("ludka.fabric.to_many_bets"), true);
                        }
                        else if (result == RouletteBlockEntity.BetResult.ROUND_IN_PROGRESS) {
                            player.method_7353(class_2561.method_43471("ludka.fabric.round_has_started"), true);
                        }
                    }
                }
            });
        });
    }
}
