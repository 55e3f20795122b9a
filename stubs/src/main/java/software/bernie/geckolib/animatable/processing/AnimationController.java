// Stand-in for GeckoLib's AnimationController: only what this mod calls.
package software.bernie.geckolib.animatable.processing;

import java.util.List;
import java.util.Set;

import org.slf4j.LoggerFactory;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.renderer.base.GeoRenderState;

/**
 * Runs a simplified state machine driven by the tick passed to process. A newly set animation
 * first counts as transitioning for transitionTicks, then its stages are walked in order until one
 * still has time left or loops. After the last stage, the controller ends paused for
 * hold-on-last-frame and stopped otherwise.
 */
public class AnimationController<T extends GeoAnimatable> {
    private static final double ANIMATION_TICKS = 20;
    private final String name;
    private final int transitionTicks;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentRawAnimation;
    private RawAnimation.Stage currentStage;
    private State animationState = State.STOPPED;
    private boolean needsAnimationReload;
    private double startTick;
    private double tick;
    private Set<String> clips = Set.of();

    public AnimationController(String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.transitionTicks = transitionTicks;
        this.handler = handler;
    }

    public String getName() {
        return this.name;
    }

    public State getAnimationState() {
        return this.animationState;
    }

    public RawAnimation getCurrentRawAnimation() {
        return this.currentRawAnimation;
    }

    public RawAnimation.Stage getCurrentStage() {
        return this.currentStage;
    }

    public void forceAnimationReset() {
        this.needsAnimationReload = true;
    }

    public boolean hasAnimationFinished() {
        return this.currentRawAnimation != null && this.animationState == State.STOPPED;
    }

    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            this.animationState = State.STOPPED;
        } else if (this.needsAnimationReload || !animation.equals(this.currentRawAnimation)) {
            for (RawAnimation.Stage stage : animation.getAnimationStages()) {
                if (stage.animationName().equals(RawAnimation.Stage.WAIT) || this.clips.contains(stage.animationName())) continue;
                LoggerFactory.getLogger("GeckoLib").error("Unable to find animation: {} for controller {}", stage.animationName(), this.name);
                this.currentRawAnimation = null;
                this.animationState = State.STOPPED;
                return;
            }
            this.currentRawAnimation = animation;
            this.currentStage = animation.getAnimationStages().getFirst();
            this.startTick = this.tick;
            this.animationState = this.transitionTicks > 0 ? State.TRANSITIONING : State.RUNNING;
            this.needsAnimationReload = false;
        }
    }

    public void process(T animatable, GeoRenderState renderState, double tick, Set<String> clips) {
        this.tick = tick;
        this.clips = clips;
        if (this.handler.handle(new AnimationTest<>(animatable, renderState, this, tick)) == PlayState.STOP || this.currentRawAnimation == null) {
            this.animationState = State.STOPPED;
            return;
        }
        double elapsed = tick - this.startTick;
        if (elapsed < this.transitionTicks) {
            this.animationState = State.TRANSITIONING;
            return;
        }
        elapsed -= this.transitionTicks;
        List<RawAnimation.Stage> stages = this.currentRawAnimation.getAnimationStages();
        for (RawAnimation.Stage stage : stages) {
            this.currentStage = stage;
            // Every clip counts as 20 ticks per repeat, while GeckoLib reads each clip's real
            // length from the baked animation. For example, with 5 transition ticks and a start at
            // tick 10, tick 30 leaves 15 elapsed ticks, which is less than 20, so the first stage
            // is running.
            double length = stage.animationName().equals(RawAnimation.Stage.WAIT) ? stage.additionalTicks() : ANIMATION_TICKS * stage.repeats();
            if (stage.loopType() == RawAnimation.LoopType.LOOP || elapsed < length) {
                this.animationState = State.RUNNING;
                return;
            }
            elapsed -= length;
        }
        this.animationState = this.currentStage.loopType() == RawAnimation.LoopType.HOLD_ON_LAST_FRAME ? State.PAUSED : State.STOPPED;
    }

    public enum State {
        RUNNING,
        TRANSITIONING,
        PAUSED,
        STOPPED
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationTest<A> state);
    }
}
