/*
 * Turns one placed block into a two-by-five roulette table. The main block holds FACING and a
 * ticking RouletteBlockEntity, and the other nine cells are filled with dummy blocks whose
 * entities store this block's position. During placement, method_9558 first checks that all nine
 * cells are free or already linked here, then method_9605 picks FACING, then method_9567 builds
 * and links the dummies. Breaking the main block on the server removes the dummies, and using it
 * on the client opens the roulette screen with its position and facing. The three footprint loops
 * share one offset rule, so they must change together.
 */
package com.teltavel.ludka.block;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;
import com.teltavel.ludka.block.entity.RouletteDummyBlockEntity;
import com.teltavel.ludka.client.ClientHooks;
import com.teltavel.ludka.registry.BlockEntityRegistry;
import com.teltavel.ludka.registry.BlockRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class RouletteBlock extends class_2237 implements class_2343 {

    // Standard horizontal facing property
    public static final class_2754<class_2350> FACING = class_2741.field_12525;


    public RouletteBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // The ticker is only for the ROULETTE type; the cast in the lambda relies on the helper
        // returning it only when the given type matches.
        return method_31618(type, BlockEntityRegistry.ROULETTE.get(),
                (lvl, pos, st, blockEntity) -> ((RouletteBlockEntity) blockEntity).tick(lvl, pos, st));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Only the client opens the screen; the server returns the same result and does nothing
        // else.
        if (level.method_8608()) {

            ClientHooks.openRouletteScreen(pos, state.method_11654(FACING));
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // Two clockwise turns: the block faces back toward the player.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10170().method_10170());
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        // No custom codec
        return null;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return BlockEntityRegistry.ROULETTE.get().method_11032(pos, state);
    }

    // --- Bounding Box ---
    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // A full cube takes up 16x16x16 pixels (from 0 to 16).
        return class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);

        class_2350 facing = state.method_11654(RouletteBlock.FACING);

        // w steps sideways along the clockwise turn of FACING (0 to 1) and l steps along FACING (0
        // to 4), giving ten cells; the origin is the main block itself, so nine dummies are
        // placed.
        for (int w = 0; w < 2; ++w) {
            for (int l = 0; l < 5; ++l) {
                if (w == 0 && l == 0) continue;
                class_2338 dummyPos = pos.method_10079(facing.method_10170(), w).method_10079(facing, l);

                level.method_8652(dummyPos, BlockRegistry.ROULETTE_DUMMY.get().method_9564(), 3);

                // Link to main block
                if (level.method_8321(dummyPos) instanceof RouletteDummyBlockEntity dummyEntity) {
                    // The link lets the dummy route clicks and breaks back to this position;
                    // setMainPos also marks the entity changed and sends a block update on the
                    // server.
                    dummyEntity.setMainPos(pos);
                    dummyEntity.method_5431();
                    level.method_8413(dummyPos, level.method_8320(dummyPos), level.method_8320(dummyPos), 3);
                }
            }
        }
    }

    @Override
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        // Only the server clears the footprint, and a cell is removed only if it still holds a
        // dummy block, so any other block that took a cell is left alone.
        if (!level.method_8608()) {
            class_2350 facing = state.method_11654(FACING);
            for (int w = 0; w < 2; ++w) {
                for (int l = 0; l < 5; ++l) {
                    if (w == 0 && l == 0) continue;
                    class_2338 dummyPos = pos.method_10079(facing.method_10170(), w).method_10079(facing, l);
                    if (level.method_8320(dummyPos).method_27852(BlockRegistry.ROULETTE_DUMMY.get())) {
                        level.method_22352(dummyPos, false);
                    }
                }
            }
        }
        return super.method_9576(level, pos, state, player);
    }

    // --- Footprint Check ---
    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2350 facing = state.method_11654(FACING);
        for (int w = 0; w < 2; ++w) {
            for (int l = 0; l < 5; ++l) {
                if (w == 0 && l == 0) continue;
                class_2338 testPos = pos.method_10079(facing.method_10170(), w).method_10079(facing, l);
                class_2680 testState = level.method_8320(testPos);

                // Each footprint cell must be replaceable or already a dummy block of this table
                if (!testState.method_45474() && !(level.method_8321(testPos) instanceof RouletteDummyBlockEntity dummy && pos.equals(dummy.getMainPos()))) {
                    return false;
                }
            }
        }
        return true;
    }
}
