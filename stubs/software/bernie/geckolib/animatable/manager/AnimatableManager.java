// Stand-in for GeckoLib's AnimatableManager: the controllers the animatable registers.
package software.bernie.geckolib.animatable.manager;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;

public class AnimatableManager {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(controllers));
    }

    public AnimationController<?> controller(String name) {
        AnimationController<?> controller = controllers.get(name);
        if (controller == null) throw new IllegalStateException("No animation controller named " + name);
        return controller;
    }

    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... added) {
            for (AnimationController<?> controller : added) controllers.put(controller.name(), controller);
            return this;
        }
    }
}
