// Stand-in for software.bernie.geckolib.core.animation.AnimationController (host API, built from the mod's calls; no host code).
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * A named controller choosing the animation of an animatable. No animation is played: the controller keeps the
 * animation its handler set and the triggered one so a test can read them.
 */
public class AnimationController<T extends GeoAnimatable> {
    /** Picks the animation from the state of the animatable. */
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
    private RawAnimation currentAnimation;
    private RawAnimation triggeredAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name;
        this.stateHandler = handler;
    }

    /** Adds an animation that can be started by name with triggerAnim. */
    public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) {
        triggerableAnimations.put(animName, animation);
        return this;
    }

    /** Starts the named triggerable animation; false when there is none of that name. */
    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) {
            return false;
        }
        triggeredAnimation = animation;
        return true;
    }

    /** Sets the animation to play. */
    public void setAnimation(RawAnimation animation) {
        this.currentAnimation = animation;
    }

    /** Runs the handler for a state (what GeckoLib does each frame). */
    public PlayState handleAnimationState(AnimationState<T> state) {
        state.withController(this);
        return stateHandler.handle(state);
    }

    public String getName() {
        return name;
    }

    /** The animation last set (by the handler), or null. */
    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    /** The animation last triggered, or null. */
    public RawAnimation getTriggeredAnimation() {
        return triggeredAnimation;
    }
}
