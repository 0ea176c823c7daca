/*
 * Mixin into class_757 that makes method_3196 return a fixed 100.0f, skipping its own computation,
 * whenever class_310.method_1551().field_1755 is a RouletteScreen.
 */
package com.teltavel.ludka.mixin;

import com.teltavel.ludka.client.gui.RouletteScreen;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {

	/**
	 * HEAD with cancellable lets setReturnValue end the call before any original code runs;
	 * without a RouletteScreen the method proceeds unchanged.
	 */
	@Inject(method = "method_3196", at = @At("HEAD"), cancellable = true)
	private void overrideFovInRoulette(class_4184 camera, float tickDelta, boolean useFovSetting,
			CallbackInfoReturnable<Float> cir) {
		if (class_310.method_1551().field_1755 instanceof RouletteScreen) {
			cir.setReturnValue(100.0f);
		}
	}
}
