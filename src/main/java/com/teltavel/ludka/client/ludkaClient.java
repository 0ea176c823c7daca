/*
 * Registers the client renderer for the roulette block entity by handing its type and a renderer
 * factory to the callback the caller supplies.
 */
package com.teltavel.ludka.client;

import com.teltavel.ludka.client.renderer.block.RouletteBlockRenderer;
import com.teltavel.ludka.registry.BlockEntityRegistry;

import java.util.function.BiConsumer;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;
import net.minecraft.class_5617;

public final class ludkaClient 
{
    public static void registerRenderers(
        BiConsumer<class_1299<? extends class_1297>, class_5617> entityRenderers,
        BiConsumer<class_2591<? extends class_2586>, class_5614> blockEntityRenderers) 
        {
            // The factory ignores its context and builds a new RouletteBlockRenderer on each call,
            // so renderer instances are never shared.
            blockEntityRenderers.accept(
                BlockEntityRegistry.ROULETTE.get(),
                context -> new RouletteBlockRenderer<>());
        }

}
