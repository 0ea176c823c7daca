/*
 * Mixin into class_4184 that, once method_19321 has finished, replaces the position and rotation
 * through its shadowed methods with the camX/camY/camZ and camYRot/camXRot fields of a
 * RouletteScreen, only while class_310.method_1551().field_1755 holds one; otherwise the original
 * result stands.
 */
package com.teltavel.ludka.mixin;

import com.teltavel.ludka.client.gui.RouletteScreen;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraCollisionMixin {

	@Shadow
	protected abstract void method_19327(double x, double y, double z);

	@Shadow
	protected abstract void method_19325(float yRot, float xRot);

	/**
	 * Injecting at TAIL lets the original method run fully first, so these calls overwrite its
	 * values instead of being overwritten by them.
	 */
	@Inject(method = "method_19321", at = @At("TAIL"))
	private void overrideCameraInRoulette(class_1937 level, class_1297 entity, boolean detached,
			boolean thirdPersonReverseIn, float partialTicks, CallbackInfo ci) {
		if (class_310.method_1551().field_1755 instanceof RouletteScreen screen) {
			this.method_19327(screen.camX, screen.camY, screen.camZ);
			this.method_19325(screen.camYRot, screen.camXRot);
		}
	}
}
