/*
 * Tests the /chips command's balance, give, take and set subcommands through the game host. The
 * tests check chat replies, stored balances, the chips attachment synced to the local client, and
 * refusal messages. Each test starts from GameTest's fresh game with Alice and Bob logged in as
 * operators. type() switches to a player before running a command. refusal() calls the server
 * dispatcher directly, so a failed parse surfaces as a CommandSyntaxException message.
 */
package com.teltavel.ludka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChipsCommandTest extends GameTest {
    @BeforeEach
    void playersJoin() {
        act("login Alice op", "login Bob op");
    }

    /** What NAME is shown after typing the command. */
    private static String type(String name, String command) {
        // Logs in as the name first so the command runs as that player. Only the first printed
        // line that starts with that player's bracketed tag counts, and an empty string means no
        // such line was printed.
        return act("login " + name, command).lines().filter(l -> l.startsWith("[" + name + " ")).findFirst().orElse("");
    }

    /**
     * Runs the command on the server dispatcher with no leading slash, so the parse failure
     * reaches the test as an exception whose message is returned.
     */
    private static String refusal(String name, String command) {
        return assertThrows(CommandSyntaxException.class,
                () -> Main.server.commands.execute(command, player(name).createCommandSourceStack())).getMessage();
    }

    @Test
    void balanceShowsOwnAndOthers() {
        ludkaCommon.COMMON_PLATFORM.setBalance(player("Alice"), 42);
        assertEquals("[Alice chat] Your balance: 42 chips", type("Alice", "/chips balance"));
        assertEquals("[Bob chat] Alice has 42 chips", type("Bob", "/chips balance Alice"));
    }

    @Test
    void giveAddsToTheBalance() {
        assertEquals("[Bob chat] Gave 500 chips to Alice", type("Bob", "/chips give Alice 500"));
        type("Bob", "/chips give Alice 25");
        assertEquals(525, balance("Alice"));
    }

    @Test
    void takeNeverGoesBelowZero() {
        type("Bob", "/chips give Alice 500");
        assertEquals("[Bob chat] Took 120 chips from Alice", type("Bob", "/chips take Alice 120"));
        assertEquals(380, balance("Alice"));
        // Taking 1000 from the 380 left clamps the balance at zero instead of going negative.
        type("Bob", "/chips take Alice 1000");
        assertEquals(0, balance("Alice"));
    }

    @Test
    void setReplacesTheBalance() {
        type("Bob", "/chips give Alice 500");
        assertEquals("[Bob chat] Set the balance of Alice to 70 chips", type("Bob", "/chips set Alice 70"));
        assertEquals(70, balance("Alice"));
    }

    @Test
    void theBalanceReachesTheClientOnJoiningAndOnEachChange() {
        type("Alice", "/chips set Alice 300");
        // field_1724 follows whoever logged in last: Alice reads 300, then Bob reads 0, then Alice
        // again reads 300, so the value is sent on each join as well as on change.
        assertEquals(300L, Main.client.field_1724.getAttachedOrCreate(ludkaFabric.CHIPS));
        act("login Bob");
        assertEquals(0L, Main.client.field_1724.getAttachedOrCreate(ludkaFabric.CHIPS));
        act("login Alice");
        assertEquals(300L, Main.client.field_1724.getAttachedOrCreate(ludkaFabric.CHIPS));
    }

    @Test
    void refusals() {
        act("login Carol");
        // Carol joined without op, so the chips node is refused to her and the parse reports an
        // unknown command.
        assertEquals("Unknown or incomplete command", refusal("Carol", "chips balance"));
        assertEquals("No player was found", refusal("Alice", "chips give Nobody 5"));
        // give takes at least 1 and set at least 0, so 0 and -1 fail with the long argument's
        // minimum message, and neither refusal changes Alice's balance.
        assertEquals("Long must not be less than 1, found 0", refusal("Alice", "chips give Alice 0"));
        assertEquals("Long must not be less than 0, found -1", refusal("Alice", "chips set Alice -1"));
        assertEquals(0, balance("Alice"));
    }
}
