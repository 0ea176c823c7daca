/*
 * Declares the loader-specific services the common code relies on: registering block entities,
 * blocks, entities, items, sounds and creative tabs, each returning a Supplier for the registered
 * value. It also covers sending roulette bet and bet-sync packets for a block position, and
 * reading and writing a player's long balance. addBalance is the only default method and is built
 * on getBalance and setBalance.
 */
package com.teltavel.ludka.platform;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_3414;
import net.minecraft.class_4970;

/*
 * ludka loader-specific services contract.
 * Registration, networking and balance helpers are exposed here.
 */
public interface ludkaPlatform {
    <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String id, Supplier<class_2591<T>> blockEntity);

    <T extends class_2248> Supplier<T> registerBlock(String id, Function<class_4970.class_2251, T> block);

    <T extends class_1297> Supplier<class_1299<T>> registerEntity(String id, Supplier<class_1299<T>> entityType);

    <T extends class_1792> Supplier<T> registerItem(String id, Function<class_1792.class_1793, T> item);

    <T extends class_3414> Supplier<T> registerSound(String id, Supplier<T> sound);

    <T extends class_1761> Supplier<T> registerCreativeModeTab(String id, Supplier<T> tab);

    class_1761.class_7913 newCreativeTabBuilder();

    /**
     * The bet type travels as an int ordinal rather than as the type itself.
     */
    void sendBetPacket(class_2338 pos, int betTypeOrdinal, int betValue, long betAmount);

    void sendSyncBetsPacket(class_1937 level, class_2338 pos, List<RouletteBlockEntity.Bet> bets);

    long getBalance(class_1657 player);

    void setBalance(class_1657 player, long balance);

    /**
     * Reads the current balance, then writes the sum, so a balance of 100 with amount -30 stores
     * 70.
     */
    default void addBalance(class_1657 player, long amount) {
        setBalance(player, getBalance(player) + amount);
    }
}
