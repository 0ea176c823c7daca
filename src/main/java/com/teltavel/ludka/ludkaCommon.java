/*
 * Defines the mod id, loads the first ludkaPlatform implementation through ServiceLoader when the
 * class initialises, and runs the block, block entity and item registry setups in that order.
 */
package com.teltavel.ludka;

import com.teltavel.ludka.platform.ludkaPlatform;
import com.teltavel.ludka.registry.BlockEntityRegistry;
import com.teltavel.ludka.registry.BlockRegistry;
import com.teltavel.ludka.registry.ItemRegistry;

import java.util.ServiceLoader;

public final class ludkaCommon {

    public static final String MODID = "ludka";

    /**
     * orElseThrow makes class initialisation fail with NoSuchElementException when no
     * implementation is found.
     */
    public static final ludkaPlatform COMMON_PLATFORM = ServiceLoader.load(ludkaPlatform.class).findFirst().orElseThrow();

    public static void doRegistrations() {
        BlockRegistry.init();
        BlockEntityRegistry.init();
        ItemRegistry.init();
    }
}
