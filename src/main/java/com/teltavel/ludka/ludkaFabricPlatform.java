/*
 * Implements ludkaPlatform for Fabric: registration helpers that put objects into registries under
 * ludkaCommon.MODID, chip balance storage, and the packet sends behind the roulette table. Every
 * register call builds and registers its object immediately and returns a supplier that hands back
 * that one instance. Block and item registration first build a registry key and pass it into the
 * settings before the object is constructed. Balances live in the ludkaFabric.CHIPS attachment,
 * and server-side changes are pushed to the player's client, where ludkaFabricClient stores them.
 */
package com.teltavel.ludka;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;
import com.teltavel.ludka.network.RouletteBetPayload;
import com.teltavel.ludka.network.SyncChipsPayload;
import com.teltavel.ludka.network.SyncRouletteBetsPayload;
import com.teltavel.ludka.platform.ludkaPlatform;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ludkaFabricPlatform implements ludkaPlatform {

    private static final String BALANCE_KEY = "ludka_chips";

    @Override
    public <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String id, Supplier<class_2591<T>> blockEntityType) {
        return registerSupplier(class_7923.field_41181, id, blockEntityType);
    }

    @Override
    public <T extends class_2248> Supplier<T> registerBlock(String id, Function<class_4970.class_2251, T> block) {
        // The key made in registerKeyedSupplier is set on fresh settings from method_9637 via
        // method_63500, then the block factory runs with those settings.
        return registerKeyedSupplier(class_7923.field_41175, id, key -> block.apply(class_4970.class_2251.method_9637().method_63500(key)));
    }

    @Override
    public <T extends class_1297> Supplier<class_1299<T>> registerEntity(String id, Supplier<class_1299<T>> entity) {
        return registerSupplier(class_7923.field_41177, id, entity);
    }

    @Override
    public <T extends class_1792> Supplier<T> registerItem(String id, Function<class_1792.class_1793, T> item) {
        // Same pattern as blocks: new settings get the key via method_63686 before the item
        // factory is applied.
        return registerKeyedSupplier(class_7923.field_41178, id, key -> item.apply(new class_1792.class_1793().method_63686(key)));
    }

    @Override
    public <T extends class_3414> Supplier<T> registerSound(String id, Supplier<T> sound) {
        return registerSupplier(class_7923.field_41172, id, sound);
    }

    @Override
    public <T extends class_1761> Supplier<T> registerCreativeModeTab(String id, Supplier<T> tab) {
        return registerSupplier(class_7923.field_44687, id, tab);
    }

    @Override
    public class_1761.class_7913 newCreativeTabBuilder() {
        return FabricItemGroup.builder();
    }

    /**
     * object.get() runs once here; the returned lambda captures the result, so each supplier call
     * yields the same registered instance instead of building a new one.
     */
    private static <T, R extends class_2378<? super T>> Supplier<T> registerSupplier(R registry, String id, Supplier<T> object) {
        var registeredObject = class_2378.method_10230(registry, class_2960.method_60655(ludkaCommon.MODID, id), object.get());
        return () -> registeredObject;
    }

    private static <T, R extends class_2378<? super T>> Supplier<T> registerKeyedSupplier(R registry, String id, Function<class_5321<T>, T> object) {
        // The unchecked cast gives a registry typed to T so a matching key can be made from
        // method_46765.
        var typedRegistry = (class_2378<T>) registry;
        var registryId = class_2960.method_60655(ludkaCommon.MODID, id);
        // The key and the registered entry use the same identifier, so the object's settings carry
        // the exact key it ends up under.
        var registeredObject = class_2378.method_10230(typedRegistry, registryId, object.apply(class_5321.method_29179(typedRegistry.method_46765(), registryId)));
        return () -> registeredObject;
    }

    private static <T, R extends class_2378<? super T>> class_6880<T> registerHolder(R registry, String id, Supplier<T> object) {
        return (class_6880<T>) class_2378.method_47985(registry, class_2960.method_60655(ludkaCommon.MODID, id), object.get());
    }

    @Override
    public long getBalance(class_1657 player) {
        // When the player has no value yet, getAttachedOrCreate creates one from the attachment's
        // default instead of returning nothing.
        return player.getAttachedOrCreate(ludkaFabric.CHIPS);
    }

    @Override
    public void setBalance(class_1657 player, long value) {
        // Negative values clamp to zero, e.g. setBalance(p, -50) stores 0, so a debit larger than
        // the balance ends at zero.
        long newBalance = Math.max(0, value);
        player.setAttached(ludkaFabric.CHIPS, newBalance);

        // Only class_3222 players trigger a sync packet; on other player objects the attachment
        // changes locally only.
        if (player instanceof class_3222 serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, new SyncChipsPayload(newBalance));
        }
    }

    @Override
    public void sendBetPacket(class_2338 pos, int betTypeOrdinal, int betValue, long betAmount) {
        // All four values are sent unchanged; no checks happen on this side.
        ClientPlayNetworking.send(new RouletteBetPayload(pos, betTypeOrdinal, betValue, betAmount));
    }

    @Override
    public void sendSyncBetsPacket(class_1937 level, class_2338 pos, List<RouletteBlockEntity.Bet> bets) {
        // On a client level, or a level that is not class_3218, the call does nothing.
        if (!level.method_8608() && level instanceof class_3218 serverLevel) {
            var payload = new SyncRouletteBetsPayload(pos, bets);
            for (var p : serverLevel.method_18456()) {
                // 1024.0 is 32 squared; only players whose method_10262 result from pos is below
                // it are sent the payload.
                if (p.method_24515().method_10262(pos) < 1024.0) { // 32 blocks range
                    ServerPlayNetworking.send(p, payload);
                }
            }
        }
    }
}
