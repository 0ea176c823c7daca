/*
 * Registers the roulette block and its dummy through the common platform and keeps the returned
 * suppliers in static fields that BlockEntityRegistry reads. Each factory function adjusts the
 * properties object it receives and passes it to the block constructor.
 */
package com.teltavel.ludka.registry;

import com.teltavel.ludka.block.RouletteBlock;
import com.teltavel.ludka.block.RouletteDummyBlock;
import com.teltavel.ludka.ludkaCommon;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/*
 * Central registry for ludka blocks.
 */
public final class BlockRegistry {
    /**
     * Calling it loads the class, so both static registrations below run.
     */
    public static void init() {
    }

    private static <T extends class_2248> Supplier<T> registerBlock(String id, Function<class_4970.class_2251, T> block) {
        return ludkaCommon.COMMON_PLATFORM.registerBlock(id, block);
    }

    public static final Supplier<RouletteBlock> ROULETTE = registerBlock("roulette",
            properties -> new RouletteBlock(properties
                    .method_22488()
                    .method_36557(-1)
                    .method_36558(3600000f)
            ));

    /**
     * Uses the same property chain as ROULETTE, so both blocks share these settings; changing one
     * chain without the other makes them differ.
     */
    public static final Supplier<RouletteDummyBlock> ROULETTE_DUMMY = registerBlock("roulette_dummy",
            properties -> new RouletteDummyBlock(properties
                    .method_22488()
                    .method_36557(-1)
                    .method_36558(3600000f)
            ));
}
