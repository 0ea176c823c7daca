/*
 * Checks that loading the mod in the game host registers its blocks, items, block entities, the
 * payload codecs for each direction, the chips command and the table renderer. It also checks that
 * the mod's creative tab lists only the roulette item. Everything is read back from the game's
 * registries after GameTest starts the game, so a missing or renamed registration fails here. The
 * payload sets are compared exactly, so an extra registered payload fails too.
 */
package com.teltavel.ludka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.ludka.block.RouletteBlock;
import com.teltavel.ludka.block.RouletteDummyBlock;
import com.teltavel.ludka.client.renderer.block.RouletteBlockRenderer;
import com.teltavel.ludka.item.ChipItem;
import com.teltavel.ludka.network.RouletteBetPayload;
import com.teltavel.ludka.network.SyncChipsPayload;
import com.teltavel.ludka.network.SyncRouletteBetsPayload;
import com.teltavel.ludka.registry.BlockEntityRegistry;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ModLoadTest extends GameTest {
    private static class_2960 id(String path) {
        return class_2960.method_60655("ludka", path);
    }

    @Test
    void theModRegistersEverythingItNeedsAndItsTabListsTheTable() throws Exception {
        assertInstanceOf(ludkaFabricPlatform.class, ludkaCommon.COMMON_PLATFORM);
        RouletteBlock roulette = assertInstanceOf(RouletteBlock.class, class_7923.field_41175.get(id("roulette")));
        assertInstanceOf(RouletteDummyBlock.class, class_7923.field_41175.get(id("roulette_dummy")));
        class_1747 rouletteItem = assertInstanceOf(class_1747.class, class_7923.field_41178.get(id("roulette")));
        // The block item must place the same RouletteBlock instance that is registered under
        // ludka:roulette.
        assertSame(roulette, rouletteItem.getBlock());
        assertInstanceOf(ChipItem.class, class_7923.field_41178.get(id("chip")));
        assertSame(BlockEntityRegistry.ROULETTE.get(), class_7923.field_41181.get(id("roulette")));
        assertSame(BlockEntityRegistry.ROULETTE_DUMMY.get(), class_7923.field_41181.get(id("roulette_dummy")));
        // Server to client carries bets and chips, while client to server carries only the bet.
        assertEquals(Set.of(SyncRouletteBetsPayload.TYPE, SyncChipsPayload.TYPE), PayloadTypeRegistry.playS2C().codecs.keySet());
        assertEquals(Set.of(RouletteBetPayload.TYPE), PayloadTypeRegistry.playC2S().codecs.keySet());
        // Throws, and so fails the test, if the command is not registered or is refused to the
        // starting Player.
        Main.server.commands.execute("chips balance", player("Player").createCommandSourceStack());
        class_5614<?> provider = class_5616.PROVIDERS.get(BlockEntityRegistry.ROULETTE.get());
        // Builds a renderer from the registered provider, which proves the provider works and not
        // just that one is present.
        assertInstanceOf(RouletteBlockRenderer.class, provider.create(new class_5614.class_5615()));

        class_1761 tab = class_7923.field_44687.get(id("ludka_items"));
        assertEquals(List.of(rouletteItem), tab.items());
        String shown = act("creative");
        // The creative action prints each tab's id and title with its item names indented below,
        // and this tab must list Roulette Table.
        assertTrue(shown.contains("[creative] ludka:ludka_items: Ludka\n  Roulette Table\n"), shown);
    }
}
