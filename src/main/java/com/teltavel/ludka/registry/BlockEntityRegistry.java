/*
 * Registers the two roulette block entity types through the common platform and keeps the returned
 * suppliers in static fields. Each type pairs a constructor reference with exactly one block taken
 * from BlockRegistry.
 */
package com.teltavel.ludka.registry;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;
import com.teltavel.ludka.block.entity.RouletteDummyBlockEntity;
import com.teltavel.ludka.ludkaCommon;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.class_2586;
import net.minecraft.class_2591;

/*
 * Central registry for ludka block entity types.
 */
public final class BlockEntityRegistry {
    /**
     * Calling it loads the class, so the static field initializers below run and both
     * registrations happen.
     */
    public static void init() {
    }

    private static <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String id, Supplier<class_2591<T>> blockEntity) {
        return ludkaCommon.COMMON_PLATFORM.registerBlockEntity(id, blockEntity);
    }

    /**
     * The block lookup sits inside the lambda, so BlockRegistry.ROULETTE.get() runs only when this
     * supplier is invoked, not while the field is initialized.
     */
    public static final Supplier<class_2591<RouletteBlockEntity>> ROULETTE =
        registerBlockEntity("roulette", () -> new class_2591<>(
            RouletteBlockEntity::new,
            Set.of(BlockRegistry.ROULETTE.get())));

    public static final Supplier<class_2591<RouletteDummyBlockEntity>> ROULETTE_DUMMY =
            registerBlockEntity("roulette_dummy", () -> new class_2591<>(
                    RouletteDummyBlockEntity::new,
                    Set.of(BlockRegistry.ROULETTE_DUMMY.get())));
}
