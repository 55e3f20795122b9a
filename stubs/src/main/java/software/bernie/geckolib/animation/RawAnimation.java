// Stand-in for GeckoLib's RawAnimation: only what this mod calls.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        return then(animationName, LoopType.PLAY_ONCE, 1);
    }

    public RawAnimation thenLoop(String animationName) {
        return then(animationName, LoopType.LOOP, 1);
    }

    public RawAnimation thenPlayAndHold(String animationName) {
        return then(animationName, LoopType.HOLD_ON_LAST_FRAME, 1);
    }

    /**
     * Stores one stage with a repeat count, whereas GeckoLib's adds the animation as a separate
     * stage once per repeat.
     */
    public RawAnimation thenPlayXTimes(String animationName, int times) {
        return then(animationName, LoopType.PLAY_ONCE, times);
    }

    public RawAnimation thenWait(int ticks) {
        this.stages.add(new Stage(Stage.WAIT, LoopType.PLAY_ONCE, ticks, 1));
        return this;
    }

    private RawAnimation then(String animationName, LoopType loopType, int times) {
        this.stages.add(new Stage(animationName, loopType, 0, times));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return this.stages;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RawAnimation other && this.stages.equals(other.stages);
    }

    @Override
    public int hashCode() {
        return this.stages.hashCode();
    }

    @Override
    public String toString() {
        return "RawAnimation" + this.stages;
    }

    public enum LoopType {
        PLAY_ONCE,
        HOLD_ON_LAST_FRAME,
        LOOP
    }

    public record Stage(String animationName, LoopType loopType, int additionalTicks, int repeats) {
        public static final String WAIT = "internal.wait";
    }
}
