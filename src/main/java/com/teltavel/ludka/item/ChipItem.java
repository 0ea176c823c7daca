/*
 * Defines a chip item that GeckoLib renders with the ludka:chip model, tinted by a colour stored
 * on its item stack. The render provider builds one renderer lazily and then reuses it. The
 * renderer's colour hook reads the stack at render time and falls back to the default colour when
 * the stack has no colour component. No animation controllers are registered, so the instance
 * cache only holds GeckoLib's per-item state.
 */
package com.teltavel.ludka.item;

import com.google.common.base.Suppliers;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.model.DefaultedItemGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ChipItem extends class_1792 implements GeoItem {

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
        
	public ChipItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			// Memoized, so the renderer is built on the first getGeoItemRenderer call and the same
			// instance is returned after that.
			private final Supplier<GeoItemRenderer<ChipItem>> renderer = Suppliers.memoize(() ->
					new GeoItemRenderer<ChipItem>(new DefaultedItemGeoModel<>(class_2960.method_60655("ludka", "chip"))) { 
                        @Override
                        public int getRenderColor(ChipItem animatable, @Nullable RenderData relatedObject, float partialTick) {
                            // Either the render data or its stack can be absent; then no tint is
                            // applied and the default colour is used.
                            if (relatedObject != null && relatedObject.itemStack() != null) {
                                class_1799 stack = relatedObject.itemStack();
                                if (stack.method_57826(class_9334.field_49644)) {
                                    class_9282 dye = stack.method_58694(class_9334.field_49644);
                                    int color = dye.comp_2384();
                                    // Forces the alpha byte to fully opaque, so a stored colour of
                                    // 0x3366CC becomes 0xFF3366CC and a colour saved without alpha
                                    // still draws visibly.
                                    return 0xFF000000 | color;
                                }
                            }
                            return super.getRenderColor(animatable, relatedObject, partialTick);
                        }
                    });

			@Override
			public GeoItemRenderer<ChipItem> getGeoItemRenderer() {
				return this.renderer.get();
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
