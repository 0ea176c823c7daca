/*
 * Checks what players see of a table with bets. On the roulette screen that is the drawn balance,
 * countdown, player list with colour swatches, result history and win text. On the table it is one
 * stack of chips per bet, tinted in the betting player's colour. Setup gives Alice 1000 and Player
 * 2000 chips and places a table, and bet() sends as whoever logged in last. The host prints each
 * draw as a line, which the helpers match by prefix or substring.
 */
package com.teltavel.ludka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.ludka.block.entity.RouletteBlockEntity.BetType;
import com.teltavel.ludka.client.renderer.block.RouletteBlockRenderer;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ViewTest extends GameTest {
    @BeforeEach
    void tableAndChips() {
        act("login Alice op", "/chips give Alice 1000", "login Player", "/chips give Player 2000", "place 0 64 -8 north");
    }

    /**
     * Formats the colour as # plus eight uppercase hex digits to match the host's printed tint.
     */
    private static String tint(String name) {
        return String.format("#%08X", RouletteBlockRenderer.getColorForUUID(player(name).method_5667()));
    }

    private static List<String> items(String shown) {
        return shown.lines().filter(line -> line.startsWith("[item] ludka:chip at ")).toList();
    }

    /** A chip where the cell is (give or take the stack's wobble), in the player's colour. */
    private static void assertChip(String item, double x, double y, double z, String tint) {
        String[] words = item.split(" ");
        // Words 3 to 5 are the position after the "[item] ludka:chip at" prefix, and word 7 is the
        // tint. y gets a tighter tolerance because chips in one stack differ by only 0.006.
        assertEquals(x, Double.parseDouble(words[3]), 0.005, item);
        assertEquals(y, Double.parseDouble(words[4]), 0.0005, item);
        assertEquals(z, Double.parseDouble(words[5]), 0.005, item);
        assertEquals(tint, words[7], item);
    }

    private static void assertShows(String shown, String... draws) {
        for (String draw : draws) assertTrue(shown.contains(draw), () -> draw + " not in\n" + shown);
    }

    @Test
    void theScreenShowsBalanceStatusPlayersHistoryAndWins() {
        act("login Alice");
        bet(BetType.NUMBER, 17, 100);
        // Alice bets 100 on 17. Player then opens the screen, clicks the amount box, clears it,
        // types 700 and clicks the board cell at 525 190. Player's 2000 less that 700 gives the
        // shown balance of 1300.
        act("login Player", "use 0 64 -8", "click 340 348", "key backspace", "type 700", "click 525 190");
        assertShows(act("screen"), "[text] \"Balance: 1300\"", "[text] \"Spin in 12 s\"", "[text] \"Players\"",
                "[texture] ludka:textures/gui/input_bg.png", "[text] \"700\"",
                "[fill] 690 136 697 142 " + tint("Alice"), "[text] \"Alice\" 700 135", "[fill] 690 148 697 154 " + tint("Player"), "[text] \"Player\" 700 147");
        nextSpin(37);
        // At 20 ticks a second, 240 ticks use up the 12 s countdown so the wheel spins, and the
        // 160 ticks that follow finish the spin.
        assertShows(act("tick 240", "screen"), "[text] \"Spinning...\"");
        act("tick 160");
        // Result 37 shows as 00 in the green box at the newest history slot.
        assertShows(act("screen"), "[text] \"Waiting for bets\"", "[texture] ludka:textures/gui/green_box.png 806 446 844 465", "[text] \"00\" 825 452");
        nextSpin(17);
        // Clicking the same cell bets 700 again. When 17 comes up, the screen shows 700 × 36 =
        // 25200 in gold, and the earlier 00 moves up to the next history slot at y 417.
        act("click 525 190", "screen", "tick 400");
        assertShows(act("screen"), "[text] \"+25200\" 475 326 #FFFFD700",
                "[texture] ludka:textures/gui/black_box.png 806 446 844 465", "[text] \"17\" 825 452", "[texture] ludka:textures/gui/green_box.png 806 417 844 436");
    }

    @Test
    void theTableShowsAStackOfChipsForEachBetInItsPlayersColour() {
        act("login Alice");
        bet(BetType.NUMBER, 17, 100);
        act("login Player");
        bet(BetType.NUMBER, 17, 700);
        bet(BetType.COLOR, 1, 150);
        String shown = act("render 0 64 -8");
        assertTrue(shown.startsWith("> render 0 64 -8\n[model] ludka:block/roulette\n"), shown);
        List<String> items = items(shown);
        // Alice's 100 and Player's 700 on 17 draw 2 and 14 chips, and Player's 150 on a colour
        // draws 3.
        assertEquals(2 + 14 + 3, items.size());
        assertTrue(items.stream().noneMatch(item -> item.contains("outline")), shown);
        // Chips in one stack rise 0.006 apiece. Player's stack on the same number sits 0.05 along
        // x from Alice's, and item 16 belongs to the colour bet's stack at another spot.
        assertChip(items.get(0), 0.19, 65.112, -4.825, tint("Alice"));
        assertChip(items.get(1), 0.19, 65.118, -4.825, tint("Alice"));
        assertChip(items.get(2), 0.24, 65.112, -4.825, tint("Player"));
        assertChip(items.get(16), -0.29, 65.112, -4.99, tint("Player"));
    }

    @Test
    void farTablesUseTheLowDetailModelAndStacksStayBetweenOneAndFourteenChips() {
        act("place 0 64 -30 north");
        // Rendering the second table, 22 blocks further along z, picks the low-detail model.
        assertTrue(act("render 0 64 -30").contains("[model] ludka:block/roulette_lod\n"));
        bet(BetType.NUMBER, 1, 10);
        bet(BetType.NUMBER, 2, 100);
        bet(BetType.NUMBER, 3, 1500);
        // bet() always targets the table at 0 64 -8, rendered here. Bets of 10, 100 and 1500 draw
        // 1, 2 and 14 chips, so a stack keeps between one and fourteen.
        assertEquals(1 + 2 + 14, items(act("render 0 64 -8")).size());
    }
}
