/*
 * Places, breaks and uses the roulette table in the game host, checking that the server and client
 * levels agree. A table placed at 0 64 -8 covers a 2×5 footprint: the main block plus nine dummy
 * blocks whose block entities point back to it. The tests cover the footprint, removal from any
 * cell, the screen opened from a dummy with its camera and input handling, and refusal of a table
 * that would overlap another.
 */
package com.teltavel.ludka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.ludka.block.RouletteBlock;
import com.teltavel.ludka.block.entity.RouletteDummyBlockEntity;
import com.teltavel.ludka.client.gui.RouletteScreen;
import com.teltavel.ludka.registry.BlockRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10185;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_5498;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class TableTest extends GameTest {
    /** The 2×5 cells of the table at 0 64 -8 facing south, the main block first. */
    private static List<class_2338> footprint() {
        List<class_2338> cells = new ArrayList<>();
        // x runs 0 then -1 and z runs -8 to -4, so cells 0 to 4 are the x=0 column starting at the
        // main block and cells 5 to 9 are the x=-1 column; subList(1, 10) therefore skips only the
        // main block.
        for (int x = 0; x >= -1; x--) {
            for (int z = -8; z <= -4; z++) cells.add(new class_2338(x, 64, z));
        }
        return cells;
    }

    private static void assertAllAir(class_1937 level) {
        // The cell's position is supplied lazily as the failure message.
        footprint().forEach(cell -> assertTrue(level.method_8320(cell).method_45474(), cell::toString));
    }

    @Test
    void placingSetsTheTableAndLinksEveryDummyOnServerAndClient() {
        // Placing while facing north gives a table facing south, whose cells run toward +z and -x
        // from the main block.
        act("place 0 64 -8 north");
        for (class_1937 level : List.of(Main.server.level, Main.client.field_1687)) {
            assertSame(BlockRegistry.ROULETTE.get(), level.method_8320(TABLE).method_26204());
            assertEquals(class_2350.SOUTH, level.method_8320(TABLE).method_11654(RouletteBlock.FACING));
            for (class_2338 cell : footprint().subList(1, 10)) {
                assertSame(BlockRegistry.ROULETTE_DUMMY.get(), level.method_8320(cell).method_26204());
                assertEquals(TABLE, assertInstanceOf(RouletteDummyBlockEntity.class, level.method_8321(cell)).getMainPos());
            }
        }
    }

    @Test
    void breakingTheMainBlockOrAnyDummyRemovesTheWholeTable() {
        act("place 0 64 -8 north", "break 0 64 -8");
        assertAllAir(Main.server.level);
        assertAllAir(Main.client.field_1687);
        // -1 64 -6 is a dummy in the middle of the second column, and breaking it must clear the
        // main block too.
        act("place 0 64 -8 north", "break -1 64 -6");
        assertAllAir(Main.server.level);
        assertAllAir(Main.client.field_1687);
    }

    @Test
    void usingADummyOpensTheScreenOverTheTableAndClosingItPutsTheCameraBack() {
        act("place 0 64 -8 north");
        // Movement keys are set as pressed before use, so the later check proves that opening the
        // screen releases every one.
        Main.client.field_1724.field_3913.field_54155 = new class_10185(true, false, true, false, true, false, true);
        String shown = act("use -1 64 -5");
        assertTrue(shown.contains("[screen] opened Roulette"), shown);
        RouletteScreen screen = assertInstanceOf(RouletteScreen.class, Main.client.field_1755);
        assertEquals(class_5498.field_26665, Main.client.field_1690.method_31044());
        assertEquals(new class_10185(false, false, false, false, false, false, false), Main.client.field_1724.field_3913.field_54155);
        // The camera sits over the middle of the table: x 0.0 between the columns at 0 and -1, y
        // 66.5 (2.5 above the floor at 64), and z -5.5 midway along -8 to -4. Its yaw is -90 and
        // its pitch is 90, which looks straight down.
        assertEquals(List.of(0.0, 66.5, -5.5, -90.0, 90.0), List.of(screen.camX, screen.camY, screen.camZ, (double) screen.camYRot, (double) screen.camXRot));
        act("key escape");
        assertNull(Main.client.field_1755);
        // Escape closes the screen and returns the camera option from the value the screen set.
        assertEquals(class_5498.field_26664, Main.client.field_1690.method_31044());
        act("use 0 64 -8", "key e");
        assertNull(Main.client.field_1755);
    }

    @Test
    void placingOverAnotherTableIsRefusedAndSetsNothing() {
        act("place 0 64 -8 north");
        // Facing west from x 1, each of these tables would run to x -3 across the existing table's
        // cells at x 0 and -1.
        assertTrue(act("place 1 64 -6 east").contains("[place] refused"));
        assertTrue(act("place 1 64 -8 east").contains("[place] refused"));
        // A west-facing table at 1 64 -8 would also take x 1 to -3 at z -9, so these cells staying
        // air shows the refused placement set nothing.
        for (int x = 1; x >= -3; x--) {
            assertTrue(Main.server.level.method_8320(new class_2338(x, 64, -9)).method_45474());
        }
        assertTrue(Main.server.level.method_8320(new class_2338(1, 64, -6)).method_45474());
        // Breaking a dummy removes the whole first table, so the same placement then succeeds.
        act("break -1 64 -4");
        assertTrue(act("place 1 64 -6 east").contains("[place] set ludka:roulette facing=west at 1 64 -6"));
    }
}
