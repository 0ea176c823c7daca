package com.teltavel.ludka;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

/** Starts the game with the mod as the start does, and plays the player's actions through the host. */
abstract class GameTest {
    /**
     * Main block of the table the tests place with "place 0 64 -8 north".
     */
    static final class_2338 TABLE = new class_2338(0, 64, -8);

    @BeforeEach
    void startGame() {
        // Runs before each subclass's own @BeforeEach, so every test starts a new game as
        // "Player".
        Main.start("Player", 854, 480);
    }

    /** What the game prints while the player does these actions. */
    static String act(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
        // Output is restored in finally so a failing action does not keep swallowing the test's
        // own prints.
        try {
            for (String line : lines) Main.act(line);
        } finally {
            System.setOut(console);
        }
        return shown.toString(StandardCharsets.UTF_8);
    }

    static class_3222 player(String name) {
        return Main.server.method_3760().known.get(name);
    }

    static long balance(String name) {
        return ludkaCommon.COMMON_PLATFORM.getBalance(player(name));
    }

    static RouletteBlockEntity serverTable() {
        return (RouletteBlockEntity) Main.server.level.method_8321(TABLE);
    }

    static RouletteBlockEntity clientTable() {
        return (RouletteBlockEntity) Main.client.field_1687.method_8321(TABLE);
    }

    /** The next spin of the server's level lands on this number. */
    static void nextSpin(int number) {
        // Tries seeds from 0 up until a fresh Random's first nextInt(38) is the number; the test
        // relies on the spin drawing that value first after this setSeed. A number outside 0..37
        // never ends the loop.
        long seed = 0;
        while (new Random(seed).nextInt(38) != number) seed++;
        Main.server.level.random.setSeed(seed);
    }

    /** The local client places a bet as the screen does, through the bet payload. */
    static void bet(RouletteBlockEntity.BetType type, int value, long amount) {
        // The payload carries the ordinal, so reordering BetType changes which bet is sent. The
        // bet comes from whoever logged in last.
        ludkaCommon.COMMON_PLATFORM.sendBetPacket(TABLE, type.ordinal(), value, amount);
    }
}
