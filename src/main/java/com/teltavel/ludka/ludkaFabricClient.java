/*
 * Sets up the client side: renderers are registered through ludkaClient, then two receivers copy
 * server-sent data into client state. Both receivers defer their work with
 * context.client().execute, so client state changes on the client thread rather than the network
 * thread.
 */
package com.teltavel.ludka;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;
import com.teltavel.ludka.client.ludkaClient;
import com.teltavel.ludka.network.SyncChipsPayload;
import com.teltavel.ludka.network.SyncRouletteBetsPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2586;
import net.minecraft.class_5616;

public final class ludkaFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // ludkaClient receives both registration methods as references and decides what to
        // register with each.
        ludkaClient.registerRenderers(EntityRendererRegistry::register, class_5616::method_32144);

        ClientPlayNetworking.registerGlobalReceiver(SyncChipsPayload.TYPE, (payload, context) -> {
            context.client().execute(() -> {
                // If field_1724 is null, the balance is dropped rather than queued.
                if (context.client().field_1724 != null) {
                    context.client().field_1724.setAttached(ludkaFabric.CHIPS, payload.balance());
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(SyncRouletteBetsPayload.TYPE, (payload, context) -> {
            context.client().execute(() -> {
                if (context.client().field_1687 != null) {
                    class_2586 blockEntity = context.client().field_1687.method_8321(payload.pos());
                    if (blockEntity instanceof RouletteBlockEntity be) {
                        // Clearing before adding makes the local list an exact copy of the
                        // payload, so an empty payload empties it; positions holding anything
                        // other than a RouletteBlockEntity are ignored.
                        be.getCurrentBets().clear();
                        be.getCurrentBets().addAll(payload.bets());
                    }
                }
            });
        });
    }
}
