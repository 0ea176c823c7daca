// Stand-in for GeckoLib's GeoBlockEntity: triggers a named animation of a named controller, and prints it.
package software.bernie.geckolib.animatable;

import net.minecraft.class_2586;

public interface GeoBlockEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManager().controller(controllerName).tryTriggerAnimation(animName);
        // Prints each trigger, unlike GeckoLib.
        System.out.println("[anim] " + ((class_2586) this).method_11016() + " " + controllerName + " " + animName);
    }
}
