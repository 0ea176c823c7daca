/*
 * Supplies the roulette block's GeckoLib model and moves block entity data into the render state.
 * addAdditionalStateData stores the world time, block position and bet list; getModelResource then
 * reads that position to pick the full or low-detail model by distance from the local player, and
 * the renderer's chip layer reads the bets through BETS_TICKET.
 */
package com.teltavel.ludka.client.model.block;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;

import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class RouletteModel extends DefaultedBlockGeoModel<RouletteBlockEntity> 
{
        
        private static final class_2960 FULL_MODEL = class_2960.method_60655("ludka", "roulette");
        private static final class_2960 LOD_MODEL = class_2960.method_60655("ludka", "roulette_lod");

    /**
     * The raw List class is cast to the generic type because Java has no class literal for
     * List<Bet>; the cast is unchecked.
     */
    public static final DataTicket<List<RouletteBlockEntity.Bet>> BETS_TICKET = DataTicket.create("ludka_bets", (Class<List<RouletteBlockEntity.Bet>>) (Class) List.class);
    
        public RouletteModel() 
        { 
            super(FULL_MODEL); 
        }
        
        @Override
        public class_2960 getModelResource(GeoRenderState renderState) 
        {
            class_746 player = class_310.method_1551().field_1724;
            class_2338 pos = renderState.getGeckolibData(RouletteBlockEntity.POS_TICKET);
            if (player != null && pos != null) 
            {
                // Switch to the low-detail model beyond 15 blocks
                double distSq = pos.method_10262(player.method_24515());
                // 225 is 15 squared, so squared distances are compared and no square root is
                // needed.
                if (distSq > 225.0) 
                {
                    return class_2960.method_60655("ludka", "block/roulette_lod");
                }
            }
        return super.getModelResource(renderState);
}
        
        @Override
        public void addAdditionalStateData(RouletteBlockEntity animatable, Object relatedObject, GeoRenderState renderState) 
        {
            if (animatable.method_10997() != null) 
            {
                renderState.addGeckolibData(RouletteBlockEntity.DAY_TIME, animatable.method_10997().method_8532());
                renderState.addGeckolibData(RouletteBlockEntity.POS_TICKET, animatable.method_11016());
            }
            // The bets are stored even without a world, so chips still draw, while the missing
            // position makes getModelResource fall back to the full model.
            renderState.addGeckolibData(BETS_TICKET, animatable.getCurrentBets());
        }
    }
