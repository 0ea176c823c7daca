package com.teltavel.ludka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;
import com.teltavel.ludka.block.entity.RouletteBlockEntity.BetType;
import com.teltavel.ludka.block.entity.RouletteDummyBlockEntity;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RoundTest extends GameTest {
    @BeforeEach
    void tableAndChips() {
        // Every test starts with a table at TABLE and 1000 chips for each of the three players.
        act("login Alice op", "login Bob op", "login Player", "place 0 64 -8 north",
                "/chips give Player 1000", "/chips give Alice 1000", "/chips give Bob 1000");
    }

    private static String describe(List<RouletteBlockEntity.Bet> bets) {
        return bets.stream().map(b -> b.type + " " + b.value + " " + b.amount + " " + b.player).toList().toString();
    }

    /** Bob bets 100 on 17 and leaves; the round lands on 17. */
    private static void bobWinsWhileAway() {
        // Bob logs in so the bet is his. After he leaves, Player logs in so the round runs on with
        // a client. The 400 ticks are 240 of countdown and 160 of spin.
        act("login Bob");
        bet(BetType.NUMBER, 17, 100);
        nextSpin(17);
        act("leave Bob", "login Player", "tick 400");
    }

    @Test
    void betsFromTheScreenTakeTheStakeAndReachTheClient() {
        // The first click on 17 comes with an empty amount and is refused; the later valid bets
        // must clear that message. The amount 100 stays for the colour bet, so 1000 − 200 = 800.
        act("use 0 64 -8", "click 340 348", "key backspace", "click 525 190", "click 340 348", "type 100", "click 525 190", "click 510 278");
        assertFalse(act("screen").contains("\"Incorrect number\""));
        assertEquals(800, balance("Player"));
        assertEquals(800L, Main.client.field_1724.getAttachedOrCreate(ludkaFabric.CHIPS));
        String expected = "[NUMBER 17 100 " + player("Player").method_5667() + ", COLOR 1 100 " + player("Player").method_5667() + "]";
        assertEquals(expected, describe(serverTable().getCurrentBets()));
        assertEquals(expected, describe(clientTable().getCurrentBets()));
    }

    @Test
    void theRoundCountsDownSpinsPaysAndClears() {
        act("use 0 64 -8", "click 340 348", "key backspace", "type 100", "click 525 190");
        // The countdown starts at 240 with the first bet.
        nextSpin(17);
        assertEquals(240, serverTable().countdownTimer);
        assertEquals(240, clientTable().countdownTimer);
        act("tick 239");
        // Server and client count down together, reaching 1 after 239 ticks.
        assertEquals(List.of(1, 1), List.of(serverTable().countdownTimer, clientTable().countdownTimer));
        // The next tick starts the spin, and the wheel animation aims at cell 17.
        assertTrue(act("tick").contains("[anim] 0 64 -8 controller cell_17"));
        assertEquals(RouletteBlockEntity.RouletteState.SPINNING, clientTable().currentState);
        // After 159 spin ticks only the 100 stake is gone; the 160th pays 100 × 36 = 3600, stake
        // included.
        act("tick 159");
        assertEquals(900, balance("Player"));
        act("tick");
        assertEquals(900 + 3600, balance("Player"));
        assertEquals(4500L, Main.client.field_1724.getAttachedOrCreate(ludkaFabric.CHIPS));
        for (RouletteBlockEntity table : List.of(serverTable(), clientTable())) {
            assertEquals(List.of(17), table.history);
            assertTrue(table.getCurrentBets().isEmpty());
            assertEquals(RouletteBlockEntity.RouletteState.WAITING_FOR_BETS, table.currentState);
            // −1 means no countdown is running.
            assertEquals(-1, table.countdownTimer);
        }
    }

    @Test
    void aWinnerWhoLeftIsPaidWhenBackAfterARestart() {
        bobWinsWhileAway();
        assertEquals(900, balance("Bob"));
        // The 3600 is held under Bob's UUID while he is away, not added to his balance.
        assertEquals(Map.of(player("Bob").method_5667(), 3600L), serverTable().pendingPayouts);
        act("restart", "login Bob");
        // Within 20 ticks of his return Bob is paid and told.
        String shown = act("tick 20");
        assertTrue(shown.contains("[Bob chat] While you were away you won 3600 chips at the roulette"), shown);
        assertEquals(4500, balance("Bob"));
        assertTrue(serverTable().pendingPayouts.isEmpty());
    }

    @Test
    void aRestartKeepsTheTableAndItsRound() {
        bobWinsWhileAway();
        // Player bets 10 on colour 0, which starts a new countdown of 240; 50 ticks later it is at
        // 190.
        bet(BetType.COLOR, 0, 10);
        act("tick 50", "restart");
        for (class_1937 level : List.of(Main.server.level, Main.client.field_1687)) {
            RouletteBlockEntity table = (RouletteBlockEntity) level.method_8321(TABLE);
            // Countdown, history, bets and the dummies' links survive the restart on both sides.
            assertEquals(List.of(190, 17), List.of(table.countdownTimer, table.history.get(0)));
            assertEquals(RouletteBlockEntity.RouletteState.WAITING_FOR_BETS, table.currentState);
            assertEquals("[COLOR 0 10 " + player("Player").method_5667() + "]", describe(table.getCurrentBets()));
            for (class_2338 dummy : List.of(new class_2338(0, 64, -4), new class_2338(-1, 64, -8), new class_2338(-1, 64, -6))) {
                assertEquals(TABLE, assertInstanceOf(RouletteDummyBlockEntity.class, level.method_8321(dummy)).getMainPos());
            }
        }
        assertEquals(Map.of(player("Bob").method_5667(), 3600L), serverTable().pendingPayouts);
        nextSpin(2);
        // 190 ticks end the countdown and 10 go into the spin; the restart comes mid-spin, and 150
        // more finish its 160. History is newest first; colour 0 on 2 pays 20, so 1000 − 10 + 20 =
        // 1010.
        act("tick 200", "restart", "tick 150");
        assertEquals(List.of(2, 17), serverTable().history);
        assertEquals(1010, balance("Player"));
        assertEquals(RouletteBlockEntity.RouletteState.WAITING_FOR_BETS, serverTable().currentState);
    }

    /** Player, Alice and Bob each place their bets of 10; the round lands on the number. */
    private static List<Long> winnings(int number) {
        List<Long> before = List.of(balance("Player"), balance("Alice"), balance("Bob"));
        act("login Player");
        bet(BetType.NUMBER, 17, 10);
        bet(BetType.ROW, 2, 10);
        bet(BetType.DOZEN, 2, 10);
        bet(BetType.COLOR, 1, 10);
        bet(BetType.HALF, 1, 10);
        act("login Alice");
        bet(BetType.NUMBER, 20, 10);
        bet(BetType.ROW, 1, 10);
        bet(BetType.DOZEN, 3, 10);
        bet(BetType.COLOR, 0, 10);
        bet(BetType.PARITY, 1, 10);
        act("login Bob");
        bet(BetType.HALF, 2, 10);
        bet(BetType.PARITY, 0, 10);
        bet(BetType.NUMBER, 0, 10);
        bet(BetType.NUMBER, 37, 10);
        nextSpin(number);
        act("tick 400");
        // Adding back the stakes (5, 5 and 4 bets of 10) leaves what each player was paid, stake
        // included.
        return List.of(balance("Player") - before.get(0) + 50, balance("Alice") - before.get(1) + 50, balance("Bob") - before.get(2) + 40);
    }

    @Test
    void payoutRulesForEveryBetType() {
        // A number pays 36 times the stake, a row or dozen 3, a colour, half or parity 2. On 17
        // Player wins number, row, dozen and half 1, Alice colour 0 and parity 1, and Bob loses
        // everything.
        assertEquals(List.of(360L + 30 + 30 + 20, 20L + 20, 0L), winnings(17));
        assertEquals(List.of(30L + 20, 30L + 20, 20L), winnings(19));
        // On 0 and 37 every outside bet loses; only Bob's straight bet on that number pays.
        assertEquals(List.of(0L, 0L, 360L), winnings(0));
        assertEquals(List.of(0L, 0L, 360L), winnings(37));
    }

    @Test
    void refusedBets() {
        // With the amount field emptied, the confirm is refused as an incorrect number.
        act("use 0 64 -8", "click 340 348", "key backspace", "click 525 190");
        assertTrue(act("screen").contains("\"Incorrect number\""));
        act("click 340 348", "type 0", "click 525 190");
        assertTrue(act("screen").contains("\"The bet must be above zero\""));
        act("click 340 348", "key backspace", "type 1001");
        // 1001 is above the 1000 Player holds.
        assertTrue(act("click 525 190").contains("[Player action bar] Not enough chips for this bet"));
        // Five bets of 1 reach the limit, so the sixth, the "1" left after three backspaces, is
        // refused; 1000 − 5 = 995.
        for (int i = 0; i < 5; i++) bet(BetType.NUMBER, i, 1);
        act("click 340 348", "key backspace", "key backspace", "key backspace");
        assertTrue(act("click 525 190").contains("[Player action bar] You have placed too many bets this round"));
        assertEquals(995, balance("Player"));
        // The 240 ticks end the countdown Player's bets started, so Alice's bet comes during the
        // spin and takes nothing.
        String shown = act("login Alice", "tick 240", "use 0 64 -8", "click 525 190");
        assertTrue(shown.contains("[Alice action bar] The round has already started"), shown);
        assertEquals(1000, balance("Alice"));
    }
}
