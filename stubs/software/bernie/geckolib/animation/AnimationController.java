// Stand-in for GeckoLib's AnimationController: its name and its triggerable animations.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import software.bernie.geckolib.animation.object.PlayState;

/**
 * Maps trigger names to animations. tryTriggerAnimation records the named animation and throws
 * when nothing was registered under that name.
 */
public class AnimationController<T> {
    private final String name;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation triggered;

    public AnimationController(String name, int transitionTicks, Function<Object, PlayState> handler) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public void tryTriggerAnimation(String animName) {
        triggered = triggerableAnimations.get(animName);
        if (triggered == null) throw new IllegalStateException("No triggerable animation " + animName + " in controller " + name);
    }
}
