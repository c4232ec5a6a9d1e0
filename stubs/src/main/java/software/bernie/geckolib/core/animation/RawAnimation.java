// Stand-in for software.bernie.geckolib.core.animation.RawAnimation (host API, built from the mod's calls; no host code).
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A sequence of named animation stages, each played once or looped; equal when the stages are equal. */
public final class RawAnimation {
    /** One stage: the animation name and how it plays ("loop" or "play_once"). */
    public record Stage(String animationName, String loopType) {
    }

    private final List<Stage> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    /** Adds a stage played once. */
    public RawAnimation thenPlay(String animationName) {
        stages.add(new Stage(animationName, "play_once"));
        return this;
    }

    /** Adds a stage that loops. */
    public RawAnimation thenLoop(String animationName) {
        stages.add(new Stage(animationName, "loop"));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return Collections.unmodifiableList(stages);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RawAnimation other && other.stages.equals(stages);
    }

    @Override
    public int hashCode() {
        return stages.hashCode();
    }

    @Override
    public String toString() {
        return "RawAnimation" + stages;
    }
}
