/*
 * Static entry point that opens a new RouletteScreen for a given block position and facing.
 */
package com.teltavel.ludka.client;

import com.teltavel.ludka.client.gui.RouletteScreen;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;

public class ClientHooks 
{
    public static void openRouletteScreen(class_2338 pos, class_2350 facing) 
    { 
        // Each call builds a fresh screen, passing pos and facing through unchanged.
        class_310.method_1551().method_1507(new RouletteScreen(pos, facing)); 
    }
}
