/*
 * Fills the extra cells of a roulette table. Each dummy cell forwards clicks to the main
 * RouletteBlock recorded in its entity, and breaking any dummy on the server tears down the main
 * block and the rest of the footprint. The main position comes only from RouletteDummyBlockEntity.
 * A dummy with no link, or whose main position no longer holds a RouletteBlock, does nothing on
 * use and breaks alone.
 */
package com.teltavel.ludka.block;

import com.teltavel.ludka.block.entity.RouletteDummyBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class RouletteDummyBlock extends class_2237 {
    public RouletteDummyBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Created with no link; RouletteBlock.method_9567 sets the main position right after
        // placing the block.
        return new RouletteDummyBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (level.method_8321(pos) instanceof RouletteDummyBlockEntity dummyEntity) {
            class_2338 mainPos = dummyEntity.getMainPos();

            if (mainPos != null && level.method_8320(mainPos).method_26204() instanceof RouletteBlock) {
                // The hit result is re-aimed at the main position and passed to the main block's
                // state, so using any dummy acts as using the main block, including opening the
                // screen on the client.
                return level.method_8320(mainPos).method_55781(level, player, hitResult.method_29328(mainPos));
            }
        }
        // Returned when the dummy has no link or the main block is gone.
        return class_1269.field_5811;
    }

    @Override
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        if (!level.method_8608()) {

            if (level.method_8321(pos) instanceof RouletteDummyBlockEntity dummyEntity) {
                class_2338 mainPos = dummyEntity.getMainPos();

                if (mainPos != null) {
                    class_2680 mainState = level.method_8320(mainPos);

                    // Smashed a dummy? Let's find the Main Block and destroy it!
                    if (mainState.method_26204() instanceof RouletteBlock) {
                        // Facing is read before the main block is broken, because afterwards that
                        // position no longer holds a state with FACING.
                        class_2350 facing = mainState.method_11654(RouletteBlock.FACING);

                        // 1. Destroy the Main Block without drops
                        level.method_8651(mainPos, false, player);

                        // 2. Remove the remaining dummy blocks
                        for (int w = 0; w < 2; ++w) {
                            for (int l = 0; l < 5; ++l) {
                                if (w == 0 && l == 0) continue;
                                // Same offset rule as RouletteBlock, measured from mainPos, so it
                                // finds the same nine cells; for a main block facing south, l=4
                                // and w=1 give the cell four south and one west of it.
                                class_2338 dummyPos = mainPos.method_10079(facing.method_10170(), w).method_10079(facing, l);

                                if (!dummyPos.equals(pos)) { // Skip the one we're currently breaking!
                                    if (level.method_8320(dummyPos).method_26204() instanceof RouletteDummyBlock) {
                                        level.method_8650(dummyPos, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.method_9576(level, pos, state, player);
    }
}
