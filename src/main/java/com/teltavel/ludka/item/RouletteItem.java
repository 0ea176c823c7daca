/*
 * Provides the placeable item form of the block passed to its constructor, drawn by GeckoLib with
 * the ludka:roulette block model so the item looks like the placed roulette. It follows the same
 * setup as the chip item but applies no tint, and it registers no animation controllers.
 */
package com.teltavel.ludka.item;

import com.google.common.base.Suppliers;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RouletteItem extends class_1747 implements GeoItem {
	private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

	public RouletteItem(class_2248 block, class_1792.class_1793 settings) {
		super(block, settings);
	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			// Built on the first request and reused by later calls. DefaultedBlockGeoModel looks
			// up the assets under the block model paths rather than the item ones.
			private final Supplier<GeoItemRenderer<RouletteItem>> renderer = Suppliers
					.memoize(() -> new GeoItemRenderer<>(
							new DefaultedBlockGeoModel<>(class_2960.method_60655("ludka", "roulette"))));

			@Nullable
			@Override
			public GeoItemRenderer<RouletteItem> getGeoItemRenderer() {
				return this.renderer.get();
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.geoCache;
	}
}
