/*
 * Registers the mod's roulette and chip items and its creative tab through the common platform,
 * all in static field initializers. The roulette item's factory calls
 * BlockRegistry.ROULETTE.get(), so that block supplier must resolve by the time the platform runs
 * the factory.
 */
package com.teltavel.ludka.registry;

import com.teltavel.ludka.item.ChipItem;
import com.teltavel.ludka.item.RouletteItem;
import com.teltavel.ludka.ludkaCommon;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2561;

/*
 * Central registry for ludka items and creative tab.
 */
public final class ItemRegistry {
    /**
     * Empty on purpose: calling it loads the class, which runs the static initializers that do the
     * registering.
     */
    public static void init() {
    }

    public static final Supplier<class_1747> ROULETTE = 
        registerItem("roulette", properties -> new RouletteItem(BlockRegistry.ROULETTE.get(), properties));

    public static final Supplier<ChipItem> CHIP = 
        registerItem("chip", ChipItem::new);

    /**
     * Passes straight to the platform, whose Function receives the item properties to build the
     * item from.
     */
    private static <T extends class_1792> Supplier<T> registerItem(String id, Function<class_1792.class_1793, T> item) {
        return ludkaCommon.COMMON_PLATFORM.registerItem(id, item);
    }

    public static final Supplier<class_1761> LUDKA_TAB =
        ludkaCommon.COMMON_PLATFORM.registerCreativeModeTab("ludka_items", () -> ludkaCommon.COMMON_PLATFORM.newCreativeTabBuilder()
            .method_47321(class_2561.method_43471("itemGroup.ludka.ludka_items"))
            .method_47317((enabledFeatures, entries) -> {
                // Only the roulette item is placed in this tab's entries.
                entries.method_45421(ROULETTE.get());
            })
            .method_47324());
}
