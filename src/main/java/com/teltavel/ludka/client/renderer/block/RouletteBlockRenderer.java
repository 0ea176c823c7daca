/*
 * Draws a roulette table block with a GeckoLib model and, on top of it, a column of dyed chip
 * items for every bet in the render state. The layer added in the constructor reads the bet list
 * that RouletteModel stored, then for each bet takes a table spot from getChipPosition, shifts
 * repeat bets on the same spot aside, tints the chip from the bettor's UUID through
 * getColorForUUID and draws a jittered column. Each bet's and each chip's transforms are opened
 * and closed in matched pairs, so the outer pose is restored when the layer ends.
 */
package com.teltavel.ludka.client.renderer.block;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;
import com.teltavel.ludka.client.model.block.RouletteModel;
import com.teltavel.ludka.registry.ItemRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_12249;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.RenderPassInfo;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class RouletteBlockRenderer<R extends class_11954 & GeoRenderState> 
    extends GeoBlockRenderer<RouletteBlockEntity, R> 
{
        private final GeoModel<RouletteBlockEntity> chipModel = new DefaultedBlockGeoModel<>(
                class_2960.method_60655("ludka", "chip")
        );
        
        public RouletteBlockRenderer() 
        {
                super(new RouletteModel());
                // The chips are drawn in preRender, after the parent's work, with the block pass's
                // light and overlay values used for every chip.
                withRenderLayer(new GeoRenderLayer<RouletteBlockEntity, Void, R>(this) 
                {
                        @Override
                        public void preRender(RenderPassInfo<R> renderPassInfo, class_11659 renderTasks) 
                        {
                                super.preRender(renderPassInfo, renderTasks);
                                R state = renderPassInfo.renderState();
                                class_4587 poseStack = renderPassInfo.poseStack();
                                int packedLight = renderPassInfo.packedLight();
                                int packedOverlay = renderPassInfo.packedOverlay();

                                List<RouletteBlockEntity.Bet> bets = state.getGeckolibData(RouletteModel.BETS_TICKET);
                                // With no list in the state or an empty one, no chips are drawn;
                                // the return comes after the parent preRender has already run.
                                if (bets == null || bets.isEmpty()) return;

                                // stackCounts is rebuilt on every call and counts bets per spot in
                                // list order, so the first bet on a spot gets index 0, the second
                                // 1, and so on.
                                Map<String, Integer> stackCounts = new HashMap<>();
                                // One chip stands for 50 units of bet amount, and one column holds
                                // at most 14 chips.
                                long CHIP_DENOMINATION = 50;
                                int MAX_CHIPS_PER_STACK = 14;

                                for (RouletteBlockEntity.Bet bet : bets) {
                                        // Count how many stacks already sit on the same bet spot
                                        String betKey = bet.type.name() + "_" + bet.value;
                                        int stackIndex = stackCounts.getOrDefault(betKey, 0);
                                        stackCounts.put(betKey, stackIndex + 1);

                                        // CALCULATE HEIGHT
                                        int chipsToDraw = (int) (bet.amount / CHIP_DENOMINATION);
                                        // Clamping keeps every bet visible and bounded: an amount
                                        // of 30 gives 0 and is raised to 1, 120 gives 2, and 1000
                                        // gives 20 and is cut to 14.
                                        if (chipsToDraw < 1) chipsToDraw = 1;
                                        if (chipsToDraw > MAX_CHIPS_PER_STACK) chipsToDraw = MAX_CHIPS_PER_STACK;

                                        // GET COLOR
                                        int rgb = getColorForUUID(bet.player) & 0xFFFFFF;

                                        // MATRIX TRANSFORMATION
                                        poseStack.method_22903();
                                        // Move to base position
                                        Vector3f baseOffset = getChipPosition(bet);
                                
                                        // Shift further stacks on the same spot so they sit side by side
                                        switch(bet.type)
                                        {
                                                // Index 0 matches no branch in any case, so it
                                                // passes down through every later case to the break
                                                // under COLOR and leaves the base spot unchanged.
                                                // For NUMBER and ROW, indices 1 to 4 step along x by
                                                // -0.05, 5 to 9 restart one row back at z -0.05, and
                                                // 10 to 14 at z -0.1; index 7 gives an offset of
                                                // (-0.1, 0, -0.05).
                                                case NUMBER:
                                                        if(stackIndex > 0 && stackIndex <= 4)
                                                        {
                                                                baseOffset.add(-0.05f * stackIndex, 0f, 0f);
                                                                break;
                                                        }
                                                        else if(stackIndex >= 5 && stackIndex <= 9)
                                                        {
                                                                baseOffset.add(-0.05f * (stackIndex - 5), 0f, -0.05f);
                                                                break;
                                                        }
                                                        else if(stackIndex >= 10 && stackIndex <= 14)
                                                        {
                                                                baseOffset.add(-0.05f * (stackIndex - 10), 0f, -0.1f);
                                                                break;
                                                        }
                                                case ROW:
                                                        if(stackIndex > 0 && stackIndex <= 4)
                                                        {
                                                                baseOffset.add(-0.05f * stackIndex, 0f, 0f);
                                                                break;
                                                        }
                                                        else if(stackIndex >= 5 && stackIndex <= 9)
                                                        {
                                                                baseOffset.add(-0.05f * (stackIndex - 5), 0f, -0.05f);
                                                                break;
                                                        }
                                                        else if(stackIndex >= 10 && stackIndex <= 14)
                                                        {
                                                                baseOffset.add(-0.05f * (stackIndex - 10), 0f, -0.1f);
                                                                break;
                                                        }
                                                // DOZEN spreads repeats along z only, 0.05 per index
                                                // for up to 12 repeats; index 3 moves the column by
                                                // -0.15 on z.
                                                case DOZEN:
                                                        if(stackIndex > 0 && stackIndex <= 12)
                                                        {
                                                                baseOffset.add(0f, 0f, -0.05f * stackIndex);
                                                                break;
                                                        }
                                                // HALF, PARITY and COLOR shift the same way as
                                                // DOZEN, but only for indices 1 to 5.
                                                case HALF:
                                                        if(stackIndex > 0 && stackIndex <= 5)
                                                        {
                                                                baseOffset.add(0f, 0f, -0.05f * stackIndex);
                                                                break;
                                                        }
                                                case PARITY:
                                                        if(stackIndex > 0 && stackIndex <= 5)
                                                        {
                                                                baseOffset.add(0f, 0f, -0.05f * stackIndex);
                                                                break;
                                                        }
                                                case COLOR:
                                                        if(stackIndex > 0 && stackIndex <= 5)
                                                        {
                                                                baseOffset.add(0f, 0f, -0.05f * stackIndex);
                                                        }
                                                        break;
                                                default:
                                                        break;
                                        }

                                        // This translation sits inside the per-bet transform
                                        // opened above, so it is undone when that transform closes
                                        // at the end of the bet.
                                        poseStack.method_46416(baseOffset.x(), baseOffset.y(), baseOffset.z());
                                        

                                        // Build the dyed chip item render state
                                        class_1799 chipStack = new class_1799(ItemRegistry.CHIP.get());
                                        // Each bet gets a new stack carrying the bettor's colour
                                        // as a component value, so chips of different bettors keep
                                        // separate tints.
                                        chipStack.method_57379(class_9334.field_49644, new class_9282(rgb));
                                        
                                        class_10444 itemState = new class_10444();
                                        // The item render state is filled once per bet from the
                                        // dyed stack and then drawn again for every chip in the
                                        // loop below, so this setup is not repeated per chip.
                                        class_310.method_1551().method_65386().method_65595(
                                                itemState, 
                                                chipStack, 
                                                class_811.field_4319, 
                                                class_310.method_1551().field_1724
                                        );

                                        // STACK GENERATION
                                        long stackSeed = (betKey + "_" + stackIndex).hashCode();
                                        // Seeding from the spot key and stack index gives the same
                                        // jitter on every frame, so columns do not shimmer, while
                                        // two columns on one spot still wobble differently; the
                                        // int string hash is widened to long.
                                        Random rand = new Random(stackSeed);

                                        for (int i = 0; i < chipsToDraw; i++) 
                                        {
                                                // Each chip opens its own transform and closes it
                                                // after drawing, so jitter and height are measured
                                                // from the column base and do not add up from chip
                                                // to chip.
                                                poseStack.method_22903();
                                                // Random wobble
                                                float jitterX = (rand.nextFloat() - 0.5f) * 0.008f;
                                                // nextFloat lies in [0, 1), so subtracting 0.5 and
                                                // scaling by 0.008 keeps each jitter within plus or
                                                // minus 0.004 around the column centre.
                                                float jitterZ = (rand.nextFloat() - 0.5f) * 0.008f;
                                                
                                                // Chips rise 0.006 each, so in a full 14-chip column
                                                // the top chip sits 0.078 above the base.
                                                poseStack.method_46416(jitterX, i * 0.006f, jitterZ);
                                                poseStack.method_22905(1.0f, 1.0f, 1.0f); 
                                                // The 90 degree rotation comes after the
                                                // translation, so it turns the chip about its own
                                                // placed origin and does not move it off the column.
                                                poseStack.method_22907(class_7833.field_40714.rotationDegrees(90f));
                                                
                                                // RENDER
                                                itemState.method_65604(poseStack, renderTasks, packedLight, packedOverlay, 0);
                                                
                                                poseStack.method_22909();
                                        }
                                        // Closing the per-bet transform lets the next bet start
                                        // again from the layer's base pose.
                                        poseStack.method_22909();
                                }
                        }
                });
        }
        
        @Nullable
        @Override
        public class_1921 getRenderType(R renderState, class_2960 texture) 
        {
                // The render type depends only on the texture; the render state is not consulted.
                return class_12249.method_76000(texture);
        }
        
        /**
         * Derives an opaque ARGB colour from the low 24 bits of the UUID's hashCode, so a given
         * player always gets the same chip colour.
         */
        public static int getColorForUUID(UUID uuid) 
        {
            int hash = uuid.hashCode();
            int r = (hash & 0xFF0000) >> 16;
            int g = (hash & 0x00FF00) >> 8;
            int b = (hash & 0x0000FF);
            // Raising each channel to at least 50 keeps chips from going near black; for a hash of
            // 0x12340A7F, r is 0x34, g rises from 0x0A to 50 and b is 0x7F, giving 0xFF34327F, and
            // the caller masks off the alpha byte.
            r = Math.max(r, 50); g = Math.max(g, 50); b = Math.max(b, 50);
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }

        /**
         * Maps a bet to its spot on the table as an offset in the layer's pose space, with every
         * spot at height tableY. Number cells form a grid that steps by cellH along x and cellW
         * along z from the corner at startX, startZ.
         */
        private Vector3f getChipPosition(RouletteBlockEntity.Bet bet) 
        {
                float tableY = 1.112f; 
                float startX = 0.565f; 
                float startZ = -1.85f; 
                float cellW = -0.165f; 
                float cellH = -0.255f; 

                // A type with no case below keeps the corner; a value not matched within DOZEN,
                // HALF, PARITY or COLOR keeps startZ with that case's x.
                float x = startX, z = startZ;

                switch (bet.type) 
                {
                        case NUMBER:
                                // Numbers 0 and 37 sit at fixed spots outside the grid.
                                if (bet.value == 0) { x = 0.465f; z = -1.685f; } 
                                else if (bet.value == 37) { x = 0.17f; z = -1.685f; } 
                                else {
                                        // Numbers 1 to 36 fill twelve columns of three; 14 gives
                                        // column 4 and row 1, so x = 0.565 - 0.255 = 0.31 and z =
                                        // -1.85 - 0.66 = -2.51.
                                        int col = (bet.value - 1) / 3; 
                                        int row = (bet.value - 1) % 3; 
                                        x = startX + (row * cellH);
                                        z = startZ + (col * cellW);
                                }
                                break;

                        case ROW: 
                                // Row bets use a spacing of 0.265 rather than cellH and sit at
                                // column 12, one past the last number column; value 2 gives x =
                                // 0.3.
                                int row = (bet.value - 1) % 3;
                                x = startX + (row * -0.265f);
                                z = startZ + (12 * cellW); 
                                break;

                        // Dozen spots sit at columns 0, 4 and 8, the first column of each dozen of
                        // numbers.
                        case DOZEN: x = 0.675f; 
                                if (bet.value == 1) z = startZ;
                                else if (bet.value == 2) z = startZ + (4 * cellW);
                                else if (bet.value == 3) z = startZ + (8 * cellW);
                                break;       

                        // The outer bets share x = 0.79 and differ only by column: HALF at 0 and
                        // 10, PARITY at 2 and 8, COLOR at 4 and 6.
                        case HALF: x = 0.79f; 
                                if (bet.value == 1) z = startZ;
                                else if (bet.value == 2) z = startZ + (10 * cellW);
                                break;

                        case PARITY: x = 0.79f; 
                                if (bet.value == 0) z = startZ + (2 * cellW); 
                                else if (bet.value == 1) z = startZ + (8 * cellW);
                                break;

                        case COLOR: x = 0.79f; 
                                if (bet.value == 1) z = startZ + (4 * cellW);      
                                else if (bet.value == 0) z = startZ + (6 * cellW); 
                                break;
                }

                return new Vector3f(x, tableY, z);
        }
}
